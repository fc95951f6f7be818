// Stands in for the Spotify app's App Remote SDK (com.spotify.android:app-remote-lib, its protocol
// library), which talks to the Spotify app, a host program that is not part of this build: a track.
package com.spotify.protocol.types

class Track(
    val name: String,
    val uri: String,
    val artist: Artist,
    val imageUri: ImageUri,
)
