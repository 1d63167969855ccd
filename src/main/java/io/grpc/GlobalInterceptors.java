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
public final class GlobalInterceptors {
  public static boolean isGlobalInterceptorsTracersSet;
  public static List<ServerInterceptor> serverInterceptors;
  public static List<ServerStreamTracer.Factory> serverStreamTracerFactories;
  public static boolean isGlobalInterceptorsTracersGet;
  public static List<ClientInterceptor> clientInterceptors;

  /**
   * Sets the global interceptors and tracer factories. Throws if a getter has already been called
   * or if they have already been set.
   */
  public static synchronized void setInterceptorsTracers(
      List<ClientInterceptor> clientInterceptors,
      List<ServerInterceptor> serverInterceptors,
      List<ServerStreamTracer.Factory> tracerFactories) {
    if (isGlobalInterceptorsTracersGet) {
      throw new IllegalStateException("Set cannot be called after any get call");
    }
    if (isGlobalInterceptorsTracersSet) {
      throw new IllegalStateException("Global interceptors and tracers are already set");
    }
    // All three are checked before any field is assigned, so a null argument leaves nothing partly
    // set.
    Preconditions.checkNotNull(clientInterceptors);
    Preconditions.checkNotNull(serverInterceptors);
    Preconditions.checkNotNull(tracerFactories);
    // Copies are taken so later changes to the caller's lists never reach the stored values.
    GlobalInterceptors.clientInterceptors =
        Collections.unmodifiableList(new ArrayList<>(clientInterceptors));
    GlobalInterceptors.serverInterceptors =
        Collections.unmodifiableList(new ArrayList<>(serverInterceptors));
    serverStreamTracerFactories =
        Collections.unmodifiableList(new ArrayList<>(tracerFactories));
    isGlobalInterceptorsTracersSet = true;
  }

  /**
   * Each getter sets isGlobalInterceptorsTracersGet, which makes any later call to
   * setInterceptorsTracers throw; before a set it returns null.
   */
  public static synchronized List<ServerInterceptor> getServerInterceptors() {
    isGlobalInterceptorsTracersGet = true;
    return serverInterceptors;
  }

  public static synchronized List<ServerStreamTracer.Factory> getServerStreamTracerFactories() {
    isGlobalInterceptorsTracersGet = true;
    return serverStreamTracerFactories;
  }

  public static synchronized List<ClientInterceptor> getClientInterceptors() {
    isGlobalInterceptorsTracersGet = true;
    return clientInterceptors;
  }
}
