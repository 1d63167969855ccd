package io.grpc;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the globally set client interceptors, server interceptors and server stream tracer
 * factories. They can be set only once, and only before any getter has been called.
 */
@Internal
public final class ooooooo {
  public static boolean OOooooo;
  public static List<ServerInterceptor> Ooooooo;
  public static List<ServerStreamTracer.Factory> oOooooo;
  public static boolean ooOoooo;
  public static List<ClientInterceptor> ooooooo;

  /**
   * Sets the global interceptors and tracer factories. Throws if a getter has already been called
   * or if they have already been set.
   */
  public static synchronized void OOooooo(
      List<ClientInterceptor> clientInterceptors,
      List<ServerInterceptor> serverInterceptors,
      List<ServerStreamTracer.Factory> tracerFactories) {
    if (ooOoooo) {
      throw new IllegalStateException("Set cannot be called after any get call");
    }
    if (OOooooo) {
      throw new IllegalStateException("Global interceptors and tracers are already set");
    }
    // All three are checked before any field is assigned, so a null argument leaves nothing partly
    // set.
    Preconditions.checkNotNull(clientInterceptors);
    Preconditions.checkNotNull(serverInterceptors);
    Preconditions.checkNotNull(tracerFactories);
    // Copies are taken so later changes to the caller's lists never reach the stored values.
    ooooooo =
        Collections.unmodifiableList(new ArrayList<>(clientInterceptors));
    Ooooooo =
        Collections.unmodifiableList(new ArrayList<>(serverInterceptors));
    oOooooo =
        Collections.unmodifiableList(new ArrayList<>(tracerFactories));
    OOooooo = true;
  }

  /**
   * Each getter sets ooOoooo, which makes any later call to OOooooo throw; before a set it returns
   * null.
   */
  public static synchronized List<ServerInterceptor> Ooooooo() {
    ooOoooo = true;
    return Ooooooo;
  }

  public static synchronized List<ServerStreamTracer.Factory> oOooooo() {
    ooOoooo = true;
    return oOooooo;
  }

  public static synchronized List<ClientInterceptor> ooooooo() {
    ooOoooo = true;
    return ooooooo;
  }
}
