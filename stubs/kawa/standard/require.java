// Stand-in for Kawa's require: finds a module by its class name and gives a new instance of it.
package kawa.standard;

public class require {
  public static Object find(String className) {
    try {
      return Class.forName(className).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no module " + className, e);
    }
  }
}
