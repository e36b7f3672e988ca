/*
 * Launch screen that decides how to reach MainMusActicityM after showing its layout. With a
 * network connection, it loads a com.facebook.ads interstitial, shows it as soon as it loads, and
 * opens the main screen when the ad is dismissed or fails. Without a connection, it waits 3000 ms
 * and then opens the main screen. openMainActivity finishes the splash, so Back from the main
 * screen does not return here. onDestroy releases the ad if one was created.
 */
package com.torvaza.mp3player.activityClass;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvaza.mp3player.R;

public class MSplashActivity extends Activity {


    private InterstitialAd interstitialAd;

    private boolean hasNetworkConnection() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline, which sends the flow down the timed
        // path.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so that case also
        // counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    private void openMainActivity() {

        startActivity(new Intent(this, MainMusActicityM.class));
        finish();
    }

    public void loadSplashAd() {
        try {
            if (hasNetworkConnection()) {
                // The placement id comes from a string resource.
                this.interstitialAd = new InterstitialAd(this, this.getResources().getString(R.string.face_interstitial));

                this.interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Dismissal and load failure both lead to the main screen, so the user is
                        // not left on the splash once the ad flow ends.
                        openMainActivity();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        openMainActivity();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // Shows the ad the moment it loads. The flow then continues only through
                        // onInterstitialDismissed.
                        MSplashActivity.this.interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                });
                interstitialAd.loadAd();

            } else {
                // Created on the main thread in onCreate, so the Handler posts back to the main
                // looper after the 3000 ms delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openMainActivity();
                    }
                }, 3000);

            }
        } catch (Exception e) {
            // Ignored: the splash stays.
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_activity_msuic);
        loadSplashAd();
    }

    @Override
    protected void onDestroy() {
        // The interstitial exists only on the online path, hence the null check.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
