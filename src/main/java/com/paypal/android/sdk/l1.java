/*
 * Declares a callback with a boolean check on an o1 value and a no-argument action.
 */
package com.paypal.android.sdk;

public abstract interface l1
{
  public abstract boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(o1 result);
  
  public abstract void a();
}
