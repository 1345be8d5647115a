package com.garnevia.sslseller;

public final class Manifest {
  public static final class permission {
    /**
     * This permission name is scoped to the com.garnevia.ptgseller package, not sslseller.
     */
    public static final String ptgseller = "getui.permission.GetuiService.com.zjht.ptgseller";
  }
}
