// Stand-in for the Facebook ad SDK (an ad service, not rebuilt).
package com.facebook.ads;

public interface Ad {
}
