// Stand-in for the SenseTime SDK (com.sensetime), a native, licensed vendor library that no registry we reach serves.
package com.sensetime.stlivenesslibrary;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/** The C structures the liveness engine hands back. */
public class LivenessBridge {
    /** One tracked face: its box, pose angles and confidence. */
    public static class cv_finance_t extends Structure {
        public int left, top, right, bottom;
        public float yaw, pitch, roll;
        public float score;
        public int id;

        public cv_finance_t() {
        }

        public cv_finance_t(Pointer p) {
            super(p);
            read();
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("left", "top", "right", "bottom", "yaw", "pitch", "roll", "score", "id");
        }
    }

    /** One image the engine kept: a pixel buffer and its geometry. */
    public static class CvFinanceFrame extends Structure {
        public Pointer image;
        public int format, width, height, stride;

        public CvFinanceFrame() {
        }

        public CvFinanceFrame(Pointer p) {
            super(p);
            read();
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("image", "format", "width", "height", "stride");
        }
    }
}
