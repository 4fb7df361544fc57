// Stand-in for the B4A runtime's SoundPool object, written for this project: short sounds loaded
// into android.media.SoundPool and played by id.
package anywheresoftware.b4a.audio;

import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
    public void Initialize(int maxStreams) {
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        setObject(new SoundPool.Builder().setMaxStreams(maxStreams).setAudioAttributes(attributes).build());
    }

    /**
     * Loads a sound and returns its id (1, 2, 3... in load order). An asset is first copied to
     * cacheDir/media, because SoundPool loads by path.
     */
    public int Load(String dir, String file) throws IOException {
        java.io.File source = new java.io.File(dir, file);
        if (File.getDirAssets().equals(dir)) {
            source = new java.io.File(new java.io.File(BA.applicationContext.getCacheDir(), "media"), file);
            source.getParentFile().mkdirs();
            // copied under another name and renamed, so a player still reading the old copy keeps it
            File.Copy(dir, file, source.getParent(), source.getName() + ".tmp");
            new java.io.File(source.getPath() + ".tmp").renameTo(source);
        }
        return getObject().load(source.getPath(), 1);
    }

    /** Plays a loaded sound and returns the stream id (0 when it could not play). */
    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }
}
