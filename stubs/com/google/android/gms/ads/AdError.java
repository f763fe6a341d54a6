// Stand-in for Google Mobile Ads, which no registry here serves: the app reads nothing of an error.
package com.google.android.gms.ads;

/**
 * Has no code, message or domain getters, unlike the library's AdError.
 */
public class AdError {
}
