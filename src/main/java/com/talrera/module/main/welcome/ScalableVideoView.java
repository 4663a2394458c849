/*
 * A TextureView that owns one MediaPlayer, renders its frames and crops them to fill the view.
 * player() creates or resets the player, and the surface callbacks attach it to the texture and
 * rescale when the size changes. The player is built only through setDataSource, so that call must
 * come before prepare, start or any listener setter, and detaching releases it.
 */
package com.talrera.module.main.welcome;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays one video through a MediaPlayer onto a TextureView, scaled to cover the whole view
 * (centre crop). setDataSource, then prepare(listener), then start() once prepared.
 */
public class ScalableVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private MediaPlayer mediaPlayer;

    public ScalableVideoView(Context context) {
        this(context, null);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    private MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // Scaling waits for this callback because the video size is unknown until the player
            // reads the stream.
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> scaleVideo(width, height));
            // If the texture is not ready yet, onSurfaceTextureAvailable attaches the surface
            // later, so either order works.
            if (isAvailable()) {
                mediaPlayer.setSurface(new Surface(getSurfaceTexture()));
            }
        } else {
            // Reset returns a reused player to the idle state, where MediaPlayer accepts a new
            // data source.
            mediaPlayer.reset();
        }
        return mediaPlayer;
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        player().setDataSource(context, uri);
    }

    /** Prepares in the background; the listener runs when playback can start. */
    public void prepare(MediaPlayer.OnPreparedListener listener) {
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.prepareAsync();
    }

    public void start() {
        mediaPlayer.start();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(listener);
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        mediaPlayer.setOnErrorListener(listener);
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        mediaPlayer.setOnInfoListener(listener);
    }

    /** Scales the video up until it covers the view, cropping what overflows equally on each side. */
    private void scaleVideo(int videoWidth, int videoHeight) {
        // Sizes are zero before layout or before the stream is read, and a later size callback
        // scales then.
        if (videoWidth == 0 || videoHeight == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 1080x1920 view and a 1920x1080 video give sx 0.5625 and sy about 1.778. Scale
        // 1.778 makes the x factor about 3.16 and y 1, so the frame shows at about 3413x1920 with
        // its 16:9 shape kept and the sides cropped.
        float sx = (float) getWidth() / videoWidth;
        float sy = (float) getHeight() / videoHeight;
        float scale = Math.max(sx, sy);
        // The TextureView first stretches the video to the view; undo that and apply one scale.
        Matrix matrix = new Matrix();
        matrix.setScale(scale / sx, scale / sy, getWidth() / 2f, getHeight() / 2f);
        setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(new Surface(surface));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (mediaPlayer != null) {
            scaleVideo(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaPlayer != null) {
            // The field is cleared after release, so a later setDataSource builds a fresh player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
