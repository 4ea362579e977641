/*
 * Bundles a Volley request queue that sends over OkHttpStack and an ImageLoader that runs on that
 * queue with an in-memory LRU cache. The one-argument constructor sizes that cache from the
 * device's memory class.
 */
package com.selvedor.part.app.selvedor;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * An encapsulation of the various objects that Volley uses.
 */
public class VolleyEnv {

  private static int calculateConservativeImageCacheByteSize(Application app) {
    ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    int memClass = am.getMemoryClass();
    // The memory class is in megabytes, so this gives a ninth of it in bytes. For example, 64
    // gives 67108864 / 9 = 7456540 after integer division.
    return 1024 * 1024 * memClass * 1 / 9;
  }

  private final RequestQueue requestQueue;
  private final ImageLoader imageLoader;

  public VolleyEnv(Application app) {
    this(app, calculateConservativeImageCacheByteSize(app));
  }

  public VolleyEnv(Application app, int maxImageCacheByteSize) {
    this.requestQueue = Volley.newRequestQueue(app, new OkHttpStack());
    this.imageLoader = new ImageLoader(requestQueue, new ImageLruCache(maxImageCacheByteSize));
  }

  public ImageLoader getImageLoader() {
    return imageLoader;
  }

  public RequestQueue getRequestQueue() {
    return requestQueue;
  }
}
