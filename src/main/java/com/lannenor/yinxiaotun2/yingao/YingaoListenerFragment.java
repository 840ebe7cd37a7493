/*
 * Owns one background listen thread per start. onStart replaces the volatile listenThread field,
 * and listen loops while it is still that field, reading fixed 2048-sample blocks at real-time
 * pace. onSamples drops quiet blocks before detectPitch runs. Only the posted add touches the
 * shared static list, so readers on the main thread need no locking.
 */
package com.lannenor.yinxiaotun2.yingao;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lannenor.yinxiaotun2.utils.CMd;

import java.util.ArrayList;
import java.util.List;

/**
 * 音高测试的听音 fragment（没有界面，YinGaoCeshiActivity 用 tag 加入）。
 * 可见期间在后台线程用 AudioRecord 读麦克风，每段样本用 YIN 算法求基频，
 * 再由 PitchComparator 找出最近的音，结果在主线程加进 pitchDifferences；
 * 活动开始识别时清空它，倒计时结束时用 Sampler 求平均。
 * 样本只从 AudioRecord 来：测试可以用 Robolectric 的 ShadowAudioRecord.setSource 交进已知音高的样本。
 */
public class YingaoListenerFragment extends Fragment {

    /**
     * Also the rate handed to detectPitch, so the Hz it returns assume 44100 samples per second.
     */
    static final int SAMPLE_RATE = 44100;
    /**
     * 每段 2048 个样本（约 46ms），最低能测到约 43Hz
     */
    private static final int BUFFER_SIZE = 2048;
    /**
     * YIN 阈值：归一化差分第一次低于它的谷当作一个周期
     */
    private static final float YIN_THRESHOLD = 0.15f;
    /**
     * 均方根低于它当作没有声音
     */
    private static final double MIN_RMS = 0.01;

    /**
     * 识别到的音高，只在主线程读写
     */
    static final List<PitchDifference> pitchDifferences = new ArrayList<>();

    /**
     * Bound to the main looper, so the posted adds run on the same thread that clears and averages
     * pitchDifferences.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 当前的听音线程；置空或换成新线程后，旧线程读完手上这段就结束
     */
    private volatile Thread listenThread;

    @Override
    public void onStart() {
        super.onStart();
        // A new thread per start; storing it makes any older thread still running exit after its
        // current block.
        listenThread = new Thread(this::listen, "yingao-listener");
        listenThread.start();
    }

    @Override
    public void onStop() {
        // Clearing the field ends the loop; the recorder is released by the listen thread in its
        // finally block, not here.
        listenThread = null;
        super.onStop();
    }

    private void listen() {
        // getMinBufferSize may return a negative error code, in which case the max below still
        // yields 4096 bytes, i.e. 2048 16-bit samples.
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord;
        try {
            // The byte size holds at least two blocks, e.g. a minimum of 3584 becomes max(3584,
            // 4096)*2 = 8192 bytes.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, BUFFER_SIZE * 2) * 2);
        } catch (SecurityException | IllegalArgumentException e) {
            // A missing permission or a rejected argument ends listening for this start with only
            // a log line; no samples will arrive.
            CMd.Syo("音高测试=麦克风打不开=" + e.getMessage());
            return;
        }
        // A recorder that failed to initialise is released and abandoned, with no retry.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            CMd.Syo("音高测试=麦克风没有初始化（没有录音权限？）");
            audioRecord.release();
            return;
        }
        short[] buffer = new short[BUFFER_SIZE];
        // 一段样本的真实时长；read 比它返回得快时（样本源不阻塞）等够，保持和录音一样的节奏
        long bufferNanos = BUFFER_SIZE * 1_000_000_000L / SAMPLE_RATE;
        try {
            audioRecord.startRecording();
            long next = System.nanoTime();
            // Identity check against the volatile field, so both onStop and a newer onStart stop
            // this thread.
            while (listenThread == Thread.currentThread()) {
                int read = audioRecord.read(buffer, 0, BUFFER_SIZE);
                // Short reads and negative error codes are skipped rather than analysed.
                if (read == BUFFER_SIZE) {
                    onSamples(buffer);
                }
                // Deadline pacing: each block advances the target by one block length.
                next += bufferNanos;
                long wait = next - System.nanoTime();
                if (wait > 0) {
                    // Splits the wait into millis and leftover nanos, e.g. 12,345,678 ns becomes
                    // sleep(12, 345678).
                    Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
                } else {
                    // When behind schedule the deadline resets to now, so lost time is not made up
                    // by reading blocks back to back.
                    next = System.nanoTime();
                }
            }
        } catch (InterruptedException | IllegalStateException e) {
            CMd.Syo("音高测试=录音中断=" + e.getMessage());
        } finally {
            // Runs on every exit after the recorder was built, including interrupts and state
            // errors.
            audioRecord.release();
        }
    }

    /**
     * 一段样本：有声音且测得出基频时，把最近的音交给主线程
     */
    private void onSamples(short[] buffer) {
        // Dividing by 32768 maps 16-bit samples into [-1, 1).
        float[] samples = new float[buffer.length];
        double sum = 0;
        for (int i = 0; i < buffer.length; i++) {
            samples[i] = buffer[i] / 32768f;
            sum += samples[i] * samples[i];
        }
        // RMS gate: a sine of amplitude 0.02 has RMS about 0.0141 and passes, while a steady 0.005
        // signal is dropped.
        if (Math.sqrt(sum / samples.length) < MIN_RMS) {
            return;
        }
        float pitch = detectPitch(samples, SAMPLE_RATE);
        if (pitch <= 0) {
            return;
        }
        // The note lookup runs on the listen thread; only the list add is moved to the main
        // thread.
        final PitchDifference difference = PitchComparator.retrieveNote(pitch);
        mainHandler.post(() -> pitchDifferences.add(difference));
    }

    /**
     * YIN 基频估计：差分函数、累积均值归一化、取第一个低于阈值的谷、抛物线插值。
     *
     * @return 基频（Hz）；找不到周期时返回 -1
     */
    static float detectPitch(float[] samples, int sampleRate) {
        // Lags run from 1 to half-1, each comparing half samples; with 2048 samples the largest
        // lag 1023 gives the lowest pitch, 44100/1023 ≈ 43.1 Hz.
        int half = samples.length / 2;
        float[] d = new float[half];
        for (int tau = 1; tau < half; tau++) {
            float sum = 0;
            for (int i = 0; i < half; i++) {
                float delta = samples[i] - samples[i + tau];
                sum += delta * delta;
            }
            d[tau] = sum;
        }
        // d[0] is never reached by the search, which starts at 2.
        d[0] = 1;
        float running = 0;
        for (int tau = 1; tau < half; tau++) {
            running += d[tau];
            // Cumulative mean normalisation: d'(tau) = d(tau)*tau / sum of d(1..tau). An all-zero
            // running sum (identical samples) becomes 1, so it can never pass the threshold.
            d[tau] = running == 0 ? 1 : d[tau] * tau / running;
        }
        // Starting at 2 keeps tau-1 at least 1 in the interpolation below, so it never reads d[0].
        int tau = 2;
        while (tau < half && d[tau] >= YIN_THRESHOLD) {
            tau++;
        }
        if (tau >= half) {
            // No lag dipped below 0.15, so the block has no detectable period.
            return -1;
        }
        // 顺着下坡走到谷底
        while (tau + 1 < half && d[tau + 1] < d[tau]) {
            tau++;
        }
        // The integer lag is kept when the minimum sits at the last lag or the parabola is flat.
        float period = tau;
        if (tau + 1 < half) {
            float s0 = d[tau - 1];
            float s1 = d[tau];
            float s2 = d[tau + 1];
            float denom = s0 + s2 - 2 * s1;
            if (denom != 0) {
                // Vertex of the parabola through three points, e.g. s0=0.3, s1=0.1, s2=0.2 gives
                // denom 0.3 and period tau+0.167.
                period = tau + (s0 - s2) / (2 * denom);
            }
        }
        // e.g. a period of 100.5 samples gives 44100/100.5 ≈ 438.8 Hz.
        return sampleRate / period;
    }
}
