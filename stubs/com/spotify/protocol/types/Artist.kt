// Stands in for the Spotify app's App Remote SDK (com.spotify.android:app-remote-lib, its protocol
// library), which talks to the Spotify app, a host program that is not part of this build: an artist.
package com.spotify.protocol.types

class Artist(
    val name: String,
    val uri: String,
)
