/*
 * Gives a dynamic proxy the behaviour of one CoreComponent. Each proxied call is matched by
 * declaring class name, method name and parameter types to a method visible to the component's
 * loader, then run on the component. Exceptions thrown by the target reach the caller as they are,
 * while lookup failures become a RuntimeException.
 */
package reflect.proxy;

import app.core.CoreComponent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {
   public final Object target;

   public DelegatingInvocationHandler(CoreComponent component) {
      this.target = component;
   }

   // Resolves the called method through the target's own class loader and invokes it on the target.
   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      Object delegate = this.target;
      ClassLoader loader = delegate.getClass().getClassLoader();
      String funcName = method.getDeclaringClass().getName();

      try {
         Class<?> clazz = Class.forName(funcName, true, loader);
         Class<?>[] funcParams = method.getParameterTypes();
         Method actualMethod = clazz.getDeclaredMethod(method.getName(), funcParams);
         // args is null for a no-argument method, and Method.invoke accepts that for zero
         // parameters.
         return actualMethod.invoke(delegate, args);
      } catch (InvocationTargetException e) {
         throw e.getTargetException();
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException("Reflection failed for method " + method, e);
      }
   }
}
