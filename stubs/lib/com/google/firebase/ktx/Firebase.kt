// Stand-in for Firebase's Kotlin entry object (firebase-common-ktx): Firebase cannot start under Robolectric here.
package com.google.firebase.ktx

object Firebase
