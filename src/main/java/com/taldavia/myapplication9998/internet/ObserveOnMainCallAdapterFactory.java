/*
 * Retrofit call-adapter factory that handles only Flowable return types: it fetches a delegate
 * adapter from the Retrofit instance and wraps it, applying the Android main-thread scheduler to
 * each Flowable the delegate produces.
 */
package com.taldavia.myapplication9998.internet;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;
import io.reactivex.Flowable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * 让返回的Observable在主线程上回调
 */
public class ObserveOnMainCallAdapterFactory extends CallAdapter.Factory {
   public final Scheduler scheduler;

   public ObserveOnMainCallAdapterFactory(Scheduler scheduler) {
      this.scheduler = scheduler;
   }

   @Override
   public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
      Class<?> rawType = CallAdapter.Factory.getRawType(returnType);
      // Returning null lets Retrofit try its other factories, e.g. for a method returning Call<T>.
      if (rawType != Flowable.class) {
         return null;
      }

      final CallAdapter<Object, Flowable<?>> delegate =
              (CallAdapter<Object, Flowable<?>>) retrofit.a(this, returnType, annotations);

      return new CallAdapter<Object, Object>() {
         @Override
         public Type responseType() {
            // Forwarding the delegate's response type keeps body conversion unchanged; only adapt
            // adds behaviour.
            return delegate.responseType();
         }

         @Override
         public Object adapt(@NonNull Call<Object> call) {
            return delegate.adapt(call).a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
         }
      };
   }
}
