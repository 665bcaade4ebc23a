// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no ad is ever served.
package com.facebook.ads;

/** Something that loads an ad: the banner and the interstitial. */
public interface Ad {
}
