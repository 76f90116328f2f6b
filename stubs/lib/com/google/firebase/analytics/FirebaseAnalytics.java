// Stand-in for Firebase Analytics (not served at a version with its KTX API): collects nothing.
package com.google.firebase.analytics;

public class FirebaseAnalytics {
}
