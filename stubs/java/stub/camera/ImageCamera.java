// Stand-in for the device camera, which a JVM doesn't have: its frames are images read from files.
package stub.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The camera. The setting {@code quicksign.camera} (a system property) names an image file, whose
 * picture is every frame, or a directory, whose images are the frames in name order, looping.
 * Without the setting, or with nothing readable there, the device has no camera: {@link #open()}
 * fails.
 */
public final class ImageCamera {
    public static final String SETTING = "quicksign.camera";
    /** Time between two frames. */
    public static final long FRAME_MILLIS = 100;

    private final List<File> images;
    private int next;

    private ImageCamera(List<File> images) {
        this.images = images;
    }

    public static ImageCamera open() throws IOException {
        String path = System.getProperty(SETTING, "");
        File source = new File(path);
        List<File> images = new ArrayList<>();
        if (source.isDirectory()) {
            File[] files = source.listFiles();
            if (files != null) {
                Arrays.sort(files);
                for (File f : files) if (f.isFile()) images.add(f);
            }
        } else if (!path.isEmpty() && source.isFile()) {
            images.add(source);
        }
        if (images.isEmpty()) throw new IOException("no camera (" + SETTING + "=" + path + ")");
        return new ImageCamera(images);
    }

    /** The next frame (ARGB_8888), or null when its image can't be decoded. */
    public synchronized Bitmap nextFrame() {
        File image = images.get(next);
        next = (next + 1) % images.size();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        try {
            byte[] bytes = Files.readAllBytes(image.toPath());
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (IOException e) {
            return null;
        }
    }
}
