// Stands in for the Spotify app's App Remote SDK (com.spotify.android:app-remote-lib, its protocol
// library), which talks to the Spotify app, a host program that is not part of this build: what the
// player is doing.
package com.spotify.protocol.types

class PlayerState(
    val track: Track?,
    val isPaused: Boolean,
)
