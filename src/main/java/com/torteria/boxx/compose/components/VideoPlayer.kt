/*
 * Plays an HLS stream from the given URI in an ExoPlayer that is built once and shown through a
 * StyledPlayerView with its own controller turned off. Three Compose state holders tie the parts
 * together. A listener built from two of them is added to the player, and a no-ripple tap on the
 * video is wired to the third. PlayerControl reads all three through lambdas to draw a fading
 * overlay with one button. While the playing flag is true, a loop publishes position and duration
 * to VideoOverlayViewModel.shared.
 */
package com.torteria.boxx.compose.components

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torteria.boxx.compose.theme.blackAlpha40
import com.torteria.boxx.viewmodels.VideoOverlayViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.delay

@Composable
fun VideoPlayer(modifier: Modifier, workoutUri: String) {
    val context = LocalContext.current

    // remember keeps one player for this call site, so the media source is set and prepare() runs
    // only on first composition; workoutUri is read only at that point. playWhenReady = true
    // starts playback once enough is buffered.
    val player = remember {
        SimpleExoPlayer.Builder(context).build().apply {
            // Prepare the player with the source.
            val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, context.packageName))
            val mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(workoutUri))
            setMediaSource(mediaSource)
            prepare()
            playWhenReady = true
        }
    }

    // The holders are kept alongside the delegated vars so the holders themselves, not just their
    // values, can be passed to the listener and the click handler.
    val isVideoPlayingState = remember { mutableStateOf(false) }
    var isVideoPlaying by isVideoPlayingState
    val shouldShowControlsState = remember { mutableStateOf(false) }
    var shouldShowControls by shouldShowControlsState
    val playbackStateHolder = remember { mutableStateOf(player.playbackState) }
    var playbackState by playbackStateHolder

    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Keyed on Unit, this runs once on entry. The object returned from the second closure is
        // the DisposableEffectResult that Compose calls when this leaves composition.
        DisposableEffect(Unit) {
            val listener = VideoPlayerVideoPlayerListenerClosure1x1x1(
                isVideoPlayingState,
                playbackStateHolder
            )
            player.addListener(listener)

            VideoPlayerVideoPlayerInvokeInlinedOnDisposeClosure1x1x1(player, listener)
        }

        if (isVideoPlaying) {
            // The loop lives only while isVideoPlaying is true. When the flag turns false, this
            // effect leaves composition and its coroutine is cancelled at the next delay; turning
            // it true again starts a fresh loop. With 500 ms per pass, position is posted about
            // twice a second, and the ?. calls send nothing while shared is null.
            LaunchedEffect(Unit) {
                while (true) {
                    VideoOverlayViewModel.shared?.currentPosition?.postValue(player.currentPosition)
                    // Until the duration is known, ExoPlayer reports C.TIME_UNSET here.
                    VideoOverlayViewModel.shared?.totalDuration = player.duration
                    delay(500)
                }
            }
        }

        // The factory runs once, so the view is attached to the same remembered player for its
        // whole life.
        AndroidView(
            factory = {
                StyledPlayerView(context).apply {
                    this.player = player
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    useController = false  // disable controller

                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .composed {
                    // composed lets remember run inside the modifier chain, so the interaction
                    // source survives recomposition. indication = null removes the ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = VideoPlayerVideoPlayerLambdaInlinedNoRippleClickableClosure15x1x1(shouldShowControlsState)
                    )
                }
        )

        // The five stops sit evenly at 0, 0.25, 0.5, 0.75 and 1. The video is darkened to solid
        // black at both side edges, to blackAlpha40 at the quarter points, and left clear only at
        // the centre.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color.Black,
                            blackAlpha40,
                            Color.Transparent,
                            blackAlpha40,
                            Color.Black
                        )
                    )
                )
        )

        PlayerControl(
            modifier = Modifier.fillMaxSize(),
            isVisible = { shouldShowControls },
            isPlaying = { isVideoPlaying },
            playbackState = { playbackState },
            onPauseToggle = {
                if (player.isPlaying) {
                    player.pause()
                } else {
                    // In STATE_ENDED, play() alone does not restart, so the player is first
                    // rewound. For example, after the last frame a tap seeks to 0 and sets
                    // playWhenReady; otherwise play() resumes from the current position.
                    if (!player.isPlaying && playbackState == Player.STATE_ENDED) {
                        player.seekTo(0)
                        player.playWhenReady = true
                    } else {
                        player.play()
                    }
                }
                isVideoPlaying = !isVideoPlaying
            },
        )
    }
}

/**
 * Each lambda is invoked during composition, so this recomposes when the state behind it changes.
 * remember keyed on a value just returns that value, recomputed whenever it changes.
 */
@Composable
fun PlayerControl(
    modifier: Modifier = Modifier,
    isVisible: () -> Boolean,
    isPlaying: () -> Boolean,
    playbackState: () -> Int,
    onPauseToggle: () -> Unit
) {
    val shouldShowPause = remember(isPlaying()) {
        isPlaying()
    }
    val isControlVisible = remember(isVisible()) {
        isVisible()
    }

    val playerState = remember(playbackState()) {
        playbackState()
    }

    AnimatedVisibility(
        visible = isControlVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = modifier.background(Color.Black.copy(alpha = 0.6f)),
            contentAlignment = Alignment.TopStart
        ) {
            // Centred with 35 dp of bottom padding, the 45 dp button sits about 17.5 dp above the
            // overlay's centre.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(bottom = 35.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(onPauseToggle, modifier = Modifier.size(45.dp)) {
                    // The object built from the three values is invoked at once to draw the
                    // button's content.
                    VideoPlayerPlayerControlClosure1x1x1x1(
                        isVideoPlaying = shouldShowPause,
                        playerState = playerState,
                        modifier = modifier
                    )()
                }
            }
        }
    }
}
