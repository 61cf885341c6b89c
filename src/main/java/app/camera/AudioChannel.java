package app.camera;

public enum AudioChannel implements CameraOption {
    /**
     * No audio recording.
     */
    OFF(0),
    /**
     * Audio recording, device default channel.
     */
    ON(1),
    /**
     * Audio recording, mono channel.
     */
    MONO(2),
    /**
     * Audio recording, stereo channel.
     */
    STEREO(3);

    public int value;

    AudioChannel(int value) {
        this.value = value;
    }
}
