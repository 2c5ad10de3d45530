/*
 * Keeps a short, time-limited window of reference frames and scores each new engine frame against
 * them through the subclass's verify. The public verify reads the engine's current face data,
 * drops references older than getDuration, seeds the window from the first valid frame, and
 * otherwise hands scoring to the subclass. frames, images and times are three parallel lists that
 * keep, dropOldest and reset always change together, so index i in each belongs to the same frame.
 */
package app.liveness.verify;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.jyface.so.struct.BitmapInfo;
import com.jyface.so.struct.FrameInfo;
import com.jyface.so.struct.ValueMap;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jy.engine.JyEngine;

/**
 * 动作验证基类：保存一组参考帧（无动作的正脸），把新帧与参考帧比较打分。
 * The engine must have been given the frame (pushData) before {@link #verify(BitmapInfo)} reads
 * its face data.
 */
public abstract class FeatureVerifier {

    private final ActionDifficult difficult;
    /** Most reference frames kept; the oldest is dropped first. */
    private final int capacity;
    private final LinkedList<FrameInfo> frames = new LinkedList<>();
    private final List<BitmapInfo> images = new ArrayList<>();
    private final List<Long> times = new ArrayList<>();

    /**
     * capacity must be at least 1: keep drops the oldest before adding, and removeFirst on an
     * empty list throws.
     */
    public FeatureVerifier(@NonNull ActionDifficult difficult, int capacity) {
        this.difficult = difficult;
        this.capacity = capacity;
    }

    /**
     * Scores the current frame against the reference frames: 0 to 100 and more as the action is
     * done, -1 when the face moved too much (the references then start again from this frame), or
     * a negative engine or pose code.
     */
    public int verify(BitmapInfo bitmap) {
        ValueMap value = new ValueMap();
        int ret = JyEngine.getInstance().getFrameValue2(value);
        if (ret != 0) {
            return ret;
        }
        FrameInfo frame = new FrameInfo(value);
        long now = SystemClock.uptimeMillis();
        // uptimeMillis only grows, so times is oldest first and checking the head is enough; with
        // references at 1000 and 2500 and now 4200, the first (3200 ms old) goes and the second
        // (1700 ms) stays.
        while (!times.isEmpty() && now - times.get(0) > getDuration()) {
            dropOldest();
        }
        if (frames.isEmpty()) {
            if (!isFrameValid(frame)) {
                return -1;
            }
            keep(frame, bitmap, now);
            return 0;
        }
        int score = verify(difficult, frames, frame);
        // -1 means the face moved, so the old references are discarded and this frame alone may
        // seed the new window.
        if (score == -1) {
            reset();
        }
        // Other negative codes, such as a pose code from the subclass, leave the window untouched
        // and do not add the frame.
        if (score >= 0 || score == -1) {
            if (isFrameValid(frame)) {
                keep(frame, bitmap, now);
            }
        }
        return score;
    }

    /**
     * 子类实现：frames 非空，为参考帧，frame 为当前帧
     */
    public abstract int verify(ActionDifficult difficult, LinkedList<FrameInfo> frames, FrameInfo frame);

    /**
     * A frame may serve as a reference when it has a face; subclasses add that their own action
     * is not under way.
     */
    public boolean isFrameValid(FrameInfo frame) {
        return frame.getFaceRect().width() > 0 && frame.getFaceRect().height() > 0;
    }

    /**
     * 参考帧的有效时长，毫秒；更早的参考帧不再参与比较
     */
    public int getDuration() {
        return 3000;
    }

    /**
     * The pictures of the reference frames, oldest first.
     */
    public List<BitmapInfo> getImages() {
        return images;
    }

    public void reset() {
        frames.clear();
        images.clear();
        times.clear();
    }

    private void keep(FrameInfo frame, BitmapInfo bitmap, long time) {
        if (frames.size() >= capacity) {
            dropOldest();
        }
        frames.add(frame);
        images.add(bitmap);
        times.add(time);
    }

    private void dropOldest() {
        frames.removeFirst();
        images.remove(0);
        times.remove(0);
    }
}
