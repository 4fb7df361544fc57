// Stand-in for the B4A runtime's MediaPlayer object, written for this project: plays one track
// from the assets or a file with android.media.MediaPlayer.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    private boolean loaded;
    private boolean stopped;

    /** Creates a new player, releasing any earlier one. */
    public void Initialize() {
        if (getObject() != null)
            getObject().release();
        setObject(new MediaPlayer());
        loaded = false;
        stopped = false;
    }

    /**
     * Loads and prepares a track, replacing the current one. An asset is first copied to
     * cacheDir/media, since the player reads it by path.
     */
    public void Load(String dir, String file) throws IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        loaded = false;
        java.io.File source = new java.io.File(dir, file);
        if (File.getDirAssets().equals(dir)) {
            source = new java.io.File(new java.io.File(BA.applicationContext.getCacheDir(), "media"), file);
            source.getParentFile().mkdirs();
            // copied under another name and renamed, so a player still reading the old copy keeps it
            File.Copy(dir, file, source.getParent(), source.getName() + ".tmp");
            new java.io.File(source.getPath() + ".tmp").renameTo(source);
        }
        mp.setDataSource(source.getPath());
        mp.prepare();
        loaded = true;
        stopped = false;
    }

    /** Starts or resumes playing; after Stop the track is prepared again and plays from the start. */
    public void Play() throws IOException {
        if (stopped) {
            getObject().prepare();
            stopped = false;
        }
        getObject().start();
    }

    public void Pause() {
        if (IsPlaying())
            getObject().pause();
    }

    public void Stop() {
        if (loaded && !stopped) {
            getObject().stop();
            stopped = true;
        }
    }

    public boolean IsPlaying() {
        return loaded && !stopped && getObject().isPlaying();
    }

    public void setLooping(boolean looping) {
        getObject().setLooping(looping);
    }

    /** The track length in milliseconds. */
    public int getDuration() {
        return getObject().getDuration();
    }

    /** The playing position in milliseconds. */
    public int getPosition() {
        return getObject().getCurrentPosition();
    }
}
