package com.kf.universal.base.singleton;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceCache {
  private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

  public static <T> T getInstance(Class<T> clz) {
    T instance = (T) instances.get(clz);
    if (instance != null) {
      return instance;
    }
    // Checking again under the class lock means threads that both missed the first lookup still
    // construct only one instance.
    synchronized (clz) {
      instance = (T) instances.get(clz);
      if (instance != null) {
        return instance;
      }
      // Needs a no-argument constructor, and a private one works too. Any failure is printed, null
      // is returned and nothing is cached. The next call then tries again.
      try {
        Constructor<T> constructor = clz.getDeclaredConstructor();
        constructor.setAccessible(true);
        instance = constructor.newInstance();
        instances.put(clz, instance);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return instance;
  }

  public static void removeInstance(Class<?> clz) {
    instances.remove(clz);
  }

  public static void clearAll() {
    instances.clear();
  }
}
