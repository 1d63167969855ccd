package com.mivonia.app;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Locale;

public final class AsConfig {
   public static int guard;
   private static final String[] nodeKeys;
   private static volatile AsConfig instance;
   private final String logTag;
   boolean debuggable;
   private String appCode;
   private ConfigPreferenceWriter nodeStore;
   private WeakReference<Context> contextRef;
   private volatile AsConfigNode node0;
   private volatile AsConfigNode node1;
   private AsConfigCache cache;
   AsConfigCrashlytics crashlytics;
   private ConfigFetcher fetcher;

   private AsConfig(Options options) {
      int n0 = guard;

      this.logTag = nodeKeys[2];

      this.debuggable = false;
      this.appCode = "";

      this.contextRef = new WeakReference<>(options.context);
      this.debuggable = options.debuggable;
      this.appCode = options.appCode;
      this.crashlytics = options.crashlytics;
      this.cache = options.cache;

      Context context = contextRef.get();

      if (n0 == 0) {
         if (cache == null && context != null) {
            try {
               cache = new AsConfigCache(context);
            } catch (RuntimeException e) {
               throw e;
            }
         }

         fetcher = new DefaultConfigFetcher(cache);
      }

      this.nodeStore = new ConfigPreferenceWriter(context);
   }

   public static ConfigPreferenceWriter getNodeStore(AsConfig instance) {
      return instance.nodeStore;
   }

   private String getPackageName() {
      Context context = contextRef.get();

      if (context != null) {
         try {
            return context.getPackageName();
         } catch (RuntimeException e) {
            throw e;
         }
      }

      return "";
   }

   private void fetchConfig(final AsConfigListener listener) {
      ConfigRequest request = new ConfigRequest();

      request.setAppVersion(getAppCode());
      request.setAppName(getPackageName());
      request.setVersionCode(Integer.valueOf(getVersionCode()));

      int n0 = guard;

      request.setDeviceId(getVersionName());

      try {
         request.setLanguage(Locale.getDefault().getLanguage());
         request.setTimestamp(Long.valueOf(new Date().getTime()));
      } catch (RuntimeException e) {
         throw e;
      }

      if (n0 == 0) {
         AsConfigListener configListener = (listener != null) ? listener : new LogConfigListener(this);

         fetcher.fetchWithListener(request, configListener);
      }
   }

   private int getVersionCode() {
      int versionCode = 0;

      try {
         Context context = contextRef.get();

         if (context != null) {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
         }
      } catch (PackageManager.NameNotFoundException ignored) {
      }

      return versionCode;
   }

   private String getVersionName() {
      String versionName = "";

      try {
         Context context = contextRef.get();

         if (context != null) {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return versionName;
   }

   public static void dispose() {
      if (get() != null) {
         try {
            get().fetcher.cancel();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   public static void fetch() {
      try {
         if (get() != null) {
            get().fetchConfig(null);
         }
      } catch (RuntimeException e) {
         throw e;
      }
   }

   public static void fetch(AsConfigListener listener) {
      try {
         if (get() != null) {
            get().fetchConfig(listener);
         }
      } catch (RuntimeException e) {
         throw e;
      }
   }

   public static AsConfig get() {
      return instance;
   }

   public static AsConfigNode getNode(Context context, String nodeName) {
      return new AsConfigNode(context, nodeName);
   }

   public static void initialize(Options options) {
      if (instance == null)
         synchronized (AsConfig.class) {
            if (instance == null)
               instance = new AsConfig(options);
         }
   }

   public AsConfigCrashlytics getCrashlytics() {
      return crashlytics;
   }

   public String getAppCode() {
      return appCode;
   }

   public AsConfigNode getNode0() {
      if (node0 == null) {
         synchronized (this) {
            if (node0 == null) {
               node0 = new AsConfigNode(contextRef.get(), nodeKeys[1]);
            }
         }
      }

      return node0;
   }

   public AsConfigNode getNode1() {
      if (node1 == null) {
         synchronized (this) {
            if (node1 == null) {
               node1 = new AsConfigNode(contextRef.get(), nodeKeys[0]);
            }
         }
      }

      return node1;
   }

   public static boolean mustFetch() {
      int n0 = guard;

      AsConfig config;

      try {
         config = get();
      } catch (RuntimeException e) {
         throw e;
      }

      boolean condition = true;

      if (n0 == 0) {
         if (config == null) {
            return true;
         }

         config = get();
      }

      boolean fetch;

      try {
         fetch = config.cache.isCacheEmpty();
      } catch (RuntimeException e) {
         throw e;
      }

      if (n0 == 0) {
         if (fetch) {
            return true;
         }

         try {
            fetch = get().isCacheExpired();
         } catch (RuntimeException e) {
            throw e;
         }
      }

      if (n0 == 0) {
         if (fetch) {
            return true;
         }

         try {
            fetch = get().getNode0().isEmpty();
         } catch (RuntimeException e) {
            throw e;
         }
      }

      if (n0 == 0) {
         if (fetch) {
            return true;
         }

         try {
            fetch = get().getNode1().isEmpty();
         } catch (RuntimeException e) {
            throw e;
         }
      }

      if (n0 == 0) {
         if (fetch) {
            return true;
         }

         return false;
      }

      condition = fetch;

      return condition;
   }

   public boolean isCacheExpired() {
      return cache.isExpried();
   }

   public static class Options {
      private boolean debuggable;
      private String appCode;
      private Context context;
      private AsConfigCrashlytics crashlytics;
      private AsConfigCache cache;

      public Options(Context context) {
         this.debuggable = false;
         this.context = context;
      }

      public Options appCode(String appCode) {
         this.appCode = appCode;
         return this;
      }

      public Options cache(AsConfigCache cache) {
         this.cache = cache;
         return this;
      }

      public Options crashlytics(AsConfigCrashlytics crashlytics) {
         this.crashlytics = crashlytics;
         return this;
      }

      public Options debuggable(boolean val) {
         debuggable = val;
         return this;
      }
   }

   static {
      // Builds the key table with a repeating 7-step XOR mask over consecutive chunks.
      String[] keys = new String[3];
      int start = -1;
      char length = '\u0005';
      int counter = 0;

      while (true) {
         int offset = start + 1;
         char[] chars = "".substring(offset, offset + length).toCharArray();

         int index = 0;

         do {
            int mask;

            switch (index % 7) {
               case 0:
                  mask = 121;
                  break;
               case 2:
                  mask = 23;
                  break;
               case 3:
                  mask = 111;
                  break;
               case 4:
                  mask = 102;
                  break;
               case 5:
                  mask = 3;
                  break;
               default:
                  mask = 97;
                  break;
            }

            chars[index] = (char) (chars[index] ^ mask);
            index++;
         } while (index < chars.length);

         keys[counter++] = new String(chars).intern();

         start = offset + length;

         if (start >= 20) {
            break;
         }

         length = "".charAt(start);
      }

      nodeKeys = keys;
      instance = null;
   }
}
