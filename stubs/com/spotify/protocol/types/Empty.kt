// Stands in for the Spotify app's App Remote SDK (com.spotify.android:app-remote-lib, its protocol
// library), which talks to the Spotify app, a host program that is not part of this build: the answer
// of a call that returns nothing.
package com.spotify.protocol.types

object Empty
