// Stand-in for the Google consent SDK (not rebuilt): the consent states the app tells apart.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
