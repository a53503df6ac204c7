/*
 * Holds a fixed set of detection settings, built through a fluent Builder, together with the
 * FrameProcessor contract that takes in frames. The Builder starts from defaults, and a few of its
 * setters clamp or ignore values. build copies every field into a DetectConfig, whose getters
 * return those values unchanged. FrameProcessor declares int state and message codes, lifecycle
 * methods (init, release, resize), frame submission and a detect method whose parameters mirror
 * Frame's fields. Frame is a mutable holder that reset clears so the same object can be reused.
 */
package com.didi.sec.algo;

import android.content.Context;
import android.graphics.RectF;

import java.util.Queue;

public class DetectConfig {

    private final Context context;
    private final float maxSize;
    private final float scoreThreshold;
    private final float nmsThreshold;
    private final float confThreshold;
    private final float scaleFactor;
    private final float scaleStep;
    private final int   minSide;
    private final int   rotation;
    private final int   maxPixels;
    private final int   numThreads;
    private final FrameProcessor processor;
    private final int   poolSize;

    private final float iouThreshold;
    private final int minNeighbors;
    private final float clipRatio;
    private final int pyramidLevels;
    private final float ratio;
    private final float gamma;


    /**
     * Private, so Builder.build is the only way to get an instance. Primitive values are copied
     * here, so later setter calls on the same Builder leave configs that were already built
     * unchanged.
     */
    private DetectConfig(Builder builder) {
        maxSize = builder.maxSize;
        scoreThreshold = builder.scoreThreshold;
        nmsThreshold = builder.nmsThreshold;
        confThreshold = builder.confThreshold;
        scaleFactor = builder.scaleFactor;
        scaleStep = builder.scaleStep;
        minSide = builder.minSide;
        processor = builder.processor;
        poolSize = builder.poolSize;
        context = builder.context;
        maxPixels = builder.maxPixels;
        rotation = builder.rotation;
        numThreads = builder.numThreads;
        iouThreshold = builder.iouThreshold;
        minNeighbors = builder.minNeighbors;
        clipRatio = builder.clipRatio;
        pyramidLevels = builder.pyramidLevels;
        ratio = builder.ratio;
        gamma = builder.gamma;
    }

    public float getMaxSize() {
        return maxSize;
    }

    public float getScoreThreshold() {
        return scoreThreshold;
    }

    public float getNmsThreshold() {
        return nmsThreshold;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public float getScaleStep() {
        return scaleStep;
    }

    public float getConfThreshold() {
        return confThreshold;
    }

    public FrameProcessor getProcessor() {
        return processor;
    }

    public int getPoolSize() {
        return poolSize;
    }

    public int getRotation() {
        return rotation;
    }

    public Context getContext() {
        return context;
    }

    public int getMaxPixels() {
        return maxPixels;
    }

    public int getNumThreads() {
        return numThreads;
    }

    public int getMinSide() {
        return minSide;
    }

    public float getIouThreshold() {
        return iouThreshold;
    }

    public int getMinNeighbors() {
        return minNeighbors;
    }

    public float getClipRatio() {
        return clipRatio;
    }

    public int getPyramidLevels() {
        return pyramidLevels;
    }

    public float getRatio() {
        return ratio;
    }

    public float getGamma() {
        return gamma;
    }

    public static final class Builder {
        private Context context;
        private float maxSize = Float.MAX_VALUE;
        /**
         * nmsThreshold, scoreThreshold and confThreshold have no initializer, so each stays 0
         * unless its setter is called.
         */
        private float nmsThreshold;
        private float scoreThreshold;
        private float confThreshold;
        private int minSide = 1000;
        private float scaleFactor = 0.3f;
        private float scaleStep = 0.3f;
        private FrameProcessor processor;
        private int poolSize = 3;
        private int maxPixels = 3000;
        private int rotation = 0;
        private int numThreads = 3;

        private float iouThreshold = 0.5f;
        private float clipRatio = 0.5f;
        private int minNeighbors = 2;
        private int pyramidLevels = 3;
        /**
         * The float divisor avoids integer division, which would give 0, so the default is about
         * 0.333f.
         */
        private float ratio = 1 / 3.0f;
        /**
         * Unlike the other fields, gamma is public, so it can be written directly without going
         * through setGamma.
         */
        public float gamma = 0.5f;

        /**
         * Only the context is taken up front and it is not checked, while every other setting
         * keeps its default until its setter runs.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxSize(float size) {
            maxSize = size;
            return this;
        }

        public Builder setScoreThreshold(float threshold) {
            scoreThreshold = threshold;
            return this;
        }

        public Builder setNmsThreshold(float threshold) {
            nmsThreshold = threshold;
            return this;
        }

        public Builder setConfThreshold(float threshold) {
            confThreshold = threshold;
            return this;
        }

        public Builder setMinSide(int min) {
            minSide = min;
            return this;
        }

        public Builder setScaleFactor(float factor) {
            // Float.compare is positive only when factor is greater than 0, so zero and negative
            // values are ignored and the previous value stays; for example, setScaleFactor(-2f)
            // keeps the default 0.3.
            if (Float.compare(factor, 0) == 1) {
                scaleFactor = factor;
            }
            return this;
        }

        public Builder setScaleStep(float step) {
            // Applies the same rule as setScaleFactor, so setScaleStep(0f) keeps 0.3.
            if (Float.compare(step, 0) == 1) {
                scaleStep = step;
            }
            return this;
        }

        public Builder setMaxPixels(int maxPixels) {
            // Values below 1000 are raised to 1000, so setMaxPixels(500) stores 1000 while
            // setMaxPixels(4000) stores 4000; the default before any call is 3000.
            this.maxPixels = maxPixels < 1000 ? 1000 : maxPixels;
            return this;
        }

        public Builder setProcessor(FrameProcessor processor) {
            this.processor = processor;
            return this;
        }

        public Builder setNumThreads(int numThreads) {
            this.numThreads = numThreads;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setPoolSize(int poolSize) {
            // Zero or negative sizes become 1, so setPoolSize(-5) stores 1 and setPoolSize(4)
            // stores 4; the default is 3.
            this.poolSize = poolSize > 0 ? poolSize : 1;
            return this;
        }

        public Builder setIouThreshold(float iouThreshold) {
            this.iouThreshold = iouThreshold;
            return this;
        }

        public Builder setMinNeighbors(int minNeighbors) {
            this.minNeighbors = minNeighbors;
            return this;
        }

        public Builder setClipRatio(float clipRatio) {
            this.clipRatio = clipRatio;
            return this;
        }

        public Builder setPyramidLevels(int pyramidLevels) {
            this.pyramidLevels = pyramidLevels;
            return this;
        }

        public Builder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder setGamma(float gamma) {
            this.gamma = gamma;
            return this;
        }

        /**
         * Each call makes a new instance from the Builder's current values, so one Builder can
         * produce several configs.
         */
        public DetectConfig build() {
            return new DetectConfig(this);
        }
    }

    /**
     * Takes no arguments and carries no result data; it is the notification type passed to
     * FrameProcessor.init and setCallback.
     */
    public interface Callback {
        void onResult();
    }

    public interface FrameProcessor {
        /**
         * The state codes span 1 to 4 and the message codes use 5 to 9, 16 to 19 and 22, so the
         * two groups share no value.
         */
        int STATE_IDLE = 1;
        int STATE_RUNNING = 2;
        int STATE_PAUSED = 3;
        int STATE_STOPPED = 4;

        int MSG_INIT = 5;
        int MSG_START = 6;
        int MSG_PAUSE = 7;
        int MSG_STOP = 8;
        int MSG_RELEASE = 9;
        int MSG_PROCESS = 16;
        int MSG_RESIZE = 17;
        int MSG_CONFIG = 18;
        int MSG_FRAME_READY = 19;

        int MSG_ERROR = 22;

        void init(float scale, Callback callback);
        void release();
        void resize(int w, int h);

        void submit(Frame frame, Queue<Frame> frames);
        void submit(final Frame frame);

        void pushFrame(final int len, final byte[] frame);
        /**
         * Takes the same confidence, edge, ratio, score and angle values that Frame holds, in the
         * order Frame declares them, plus an id and a length.
         */
        void detect(long id, int len, RectF src, RectF dst,
                    float confidence, float top, float right, float ratio, float bottom, float score,
                    float angle, float left);

        void setCallback(final Callback callback);

        /**
         * srcRect and dstRect are created once per Frame, and reset empties them instead of
         * replacing them.
         */
        class Frame {
            public byte[]           data;
            public int              width;
            public int              height;
            public RectF            srcRect = new RectF();
            public RectF            dstRect = new RectF();

            /**
             * Set once at construction and final, so reset leaves it alone and a reused Frame
             * keeps its creation time.
             */
            public final long       timestamp = System.currentTimeMillis();
            public float            confidence;
            public float            top;
            public float            right;
            public float            ratio;
            public float            bottom;
            public float            score;
            public float            angle;
            public float            left;

            public void reset() {
                // Drops the reference to the byte array instead of clearing its contents, so
                // anyone still holding that array keeps its bytes.
                data = null;
                width = 0;
                height = 0;
                // setEmpty zeroes the existing rectangles, which avoids allocating new ones on
                // each reset.
                srcRect.setEmpty();
                dstRect.setEmpty();
                confidence = 0;
                top = 0;
                right = 0;
                ratio = 0;
                bottom = 0;
                score = 0;
                angle = 0;
                left = 0;
            }
        }
    }
}
