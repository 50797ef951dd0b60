/*
 * A Retrofit call-adapter factory that only acts on methods returning Flowable. It asks Retrofit
 * for the next factory able to adapt the same type, lets that adapter build the Flowable, and then
 * moves its emissions to the Android main thread. Each Retrofit request keeps the earlier
 * adapter's behaviour and only changes the thread that receives results.
 */
package com.taldavia.myapplication9998.internet;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class HB_JW_ObserveOnMainCallAdapterFactory extends CallAdapter.Factory {
    public final Scheduler scheduler;

    public HB_JW_ObserveOnMainCallAdapterFactory(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null tells Retrofit to try the next factory, so non-Flowable methods are never
        // wrapped.
        if (CallAdapter.Factory.getRawType(returnType) != Flowable.class) {
            return null; // Ignore non-Flowable types.
        }
        // nextCallAdapter starts after this factory, so it cannot return this factory again and
        // loop.
        final CallAdapter<Object, Object> delegate =
                (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, returnType, annotations);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(@NonNull Call<Object> call) {
                // The delegate decides where the call runs; observeOn only changes where onNext
                // and onError are delivered, so subscribers can touch views.
                return ((Flowable<?>) delegate.adapt(call))
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
