// Stand-in for the video-hosting client library (com.valrebex.networking2), which is not available: a type
// the JSON adapters only name (no member of it is read or written by any caller). A plain Java class, so that
// Moshi reads and writes it without Kotlin metadata.
package com.valrebex.networking2;

public class LiveEventEmbed {
}
