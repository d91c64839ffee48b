// Stand-in for the Google Mobile Ads initialization status; it holds nothing here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
