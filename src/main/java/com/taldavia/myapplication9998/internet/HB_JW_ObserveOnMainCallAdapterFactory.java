package com.taldavia.myapplication9998.internet;

import b.b.H;

import i.a.Flowable;
import i.a.Scheduler;
import i.a.a.b.AndroidSchedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import v.Call;
import v.CallAdapter;
import v.Retrofit;

/**
 * Wraps the next Flowable adapter in the chain so that items and errors arrive on the Android main
 * thread.
 */
public class HB_JW_ObserveOnMainCallAdapterFactory extends CallAdapter.Factory {
    public final Scheduler scheduler;

    public HB_JW_ObserveOnMainCallAdapterFactory(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public CallAdapter<?, ?> get(@H Type returnType, @H Annotation[] annotations, @H Retrofit retrofit) {
        // Returning null makes Retrofit try the next registered factory.
        if (CallAdapter.Factory.getRawType(returnType) != Flowable.class) {
            return null; // Ignore non-Flowable types.
        }
        // Passing this factory to nextCallAdapter skips it, which prevents the adapter from
        // wrapping itself.
        final CallAdapter<Object, Object> delegate =
                (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, returnType, annotations);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(@H Call<Object> call) {
                return ((Flowable<?>) delegate.adapt(call))
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
