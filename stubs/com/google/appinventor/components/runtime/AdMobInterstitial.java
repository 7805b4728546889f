// Plain stand-in for the AdMob interstitial: no ad service is behind it, so it loads and shows
// nothing, and keeps whether an ad was asked to show.
package com.google.appinventor.components.runtime;

public class AdMobInterstitial extends AndroidNonvisibleComponent {
  private String adUnitId;
  public boolean showRequested;

  public AdMobInterstitial(ComponentContainer container) {
    super(container);
  }

  public void AdUnitID(String id) {
    adUnitId = id;
  }

  public void LoadAd() {
  }

  public void ShowInterstitialAd() {
    showRequested = true;
  }
}
