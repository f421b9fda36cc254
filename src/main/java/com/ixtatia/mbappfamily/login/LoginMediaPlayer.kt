/*
 * Drives a MediaPlayer on a texture view's surface. A player is created once a surface exists,
 * either at once in init or when the surface becomes available, and it is released when the
 * surface is destroyed. The resumed flag records whether playback is wanted, so a player that
 * finishes preparing starts only after resume and before pause. Callers pair resume and pause with
 * their lifecycle and call releasePlayer at the end.
 */
package com.ixtatia.mbappfamily.login

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import com.ixtatia.mbloggerkit.MBLoggerKit

/**
 * Plays the login background video, looped and muted, on [textureView]. The video is the app's raw
 * resource [VIDEO_NAME]; an app without it (or a device that cannot play it) shows no video.
 */
class LoginMediaPlayer(private val context: Context, private val textureView: TextureView) :
    TextureView.SurfaceTextureListener {

    private var player: MediaPlayer? = null
    /**
     * Set by resume and cleared by pause; read when preparation finishes.
     */
    private var resumed = false

    init {
        textureView.surfaceTextureListener = this
        // The listener fires only for surfaces created later, so a surface that already exists is
        // used directly.
        textureView.surfaceTexture?.let { startPlayer(it) }
    }

    fun resume() {
        resumed = true
        player?.start()
    }

    fun pause() {
        resumed = false
        // A player that is not playing, for example one still preparing, is not paused; the
        // cleared flag keeps it from starting later.
        player?.takeIf { it.isPlaying }?.pause()
    }

    fun releasePlayer() {
        // Detaching the listener first keeps later surface callbacks from creating a new player.
        textureView.surfaceTextureListener = null
        player?.release()
        player = null
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        startPlayer(surface)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player?.release()
        player = null
        // Returning true lets the texture view release the surface texture itself.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    private fun startPlayer(surfaceTexture: SurfaceTexture) {
        // Keeps a single player; a repeated availability callback does not create another one.
        if (player != null) return
        val videoId = context.resources.getIdentifier(VIDEO_NAME, "raw", context.packageName)
        // getIdentifier returns 0 when the app has no raw resource of that name, so no player is
        // created.
        if (videoId == 0) return
        player = try {
            MediaPlayer().apply {
                setDataSource(context, Uri.parse("android.resource://${context.packageName}/$videoId"))
                setSurface(Surface(surfaceTexture))
                isLooping = true
                setVolume(0f, 0f)
                setOnPreparedListener { if (resumed) it.start() }
                // Preparation is asynchronous, and playback begins in the prepared listener.
                prepareAsync()
            }
        } catch (e: Exception) {
            // Failures while setting up, such as an unreadable data source, are logged and leave
            // player null.
            MBLoggerKit.e("The login video cannot be played.", throwable = e)
            null
        }
    }

    companion object {
        const val VIDEO_NAME = "login_video"
    }
}
