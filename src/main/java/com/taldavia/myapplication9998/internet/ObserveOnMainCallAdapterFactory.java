package com.taldavia.myapplication9998.internet;

import b.b.H;

import i.a.K;
import i.a.l_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import w.M;
import w.b_2;
import w.c_2;

/**
 * 让返回的Observable在主线程上回调
 */
public class ObserveOnMainCallAdapterFactory extends c_2.a_2 {
   public final K scheduler;

   public ObserveOnMainCallAdapterFactory(K scheduler) {
      this.scheduler = scheduler;
   }

   @Override
   public c_2<?, ?> get(@H Type returnType, @H Annotation[] annotations, @H M retrofit) {
      Class<?> rawType = c_2.a_2.getRawType(returnType);
      // Every other return type is declined by returning null.
      if (rawType != l_2.class) {
         return null;
      }

      // The real adaptation comes from the adapter retrofit finds for the same type; this class
      // only wraps its result.
      final c_2<Object, l_2<?>> delegate =
              (c_2<Object, l_2<?>>) retrofit.a(this, returnType, annotations);

      return new c_2<Object, Object>() {
         @Override
         public Type responseType() {
            // The response type passes through unchanged, so body conversion is not affected.
            return delegate.responseType();
         }

         @Override
         public Object adapt(@H b_2<Object> call) {
            // Only the thread the result is delivered on changes.
            return delegate.adapt(call).a(i.a.a.b.b_2.a());
         }
      };
   }
}
