/*
 * boxx_ai_lib: the native side of com.jalratia.boxxai's JNI classes DataQueueNative, PunchDetectorNative
 * and PunchClassifierNative. Detection and classification are those of the Kotlin PunchDetector and
 * PunchClassifier (same thresholds, window and models); the punch power is computed in punch_power().
 * Built by tools/build.py into target/native/libboxx_ai_lib.so.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>

/* tracker data packet, as com.jalratia.boxxble.converter.rawDataToSensorRecords reads it */
#define PACKET_HEADER_SIZE 6
#define SAMPLE_SIZE 12
#define SAMPLE_PERIOD_MS 10
#define ACC_LSB_PER_G 2048.0
#define GYR_LSB_PER_DPS 16.4
#define STANDARD_GRAVITY 9.80665

/* PunchDetector */
#define PEAK_ACC_SQR (250.0 * 3.0)
#define MIN_PEAK_GAP_MS 400
#define POST_PEAK_SAMPLES 30
#define SIGNAL_LENGTH 41

/* codes of PunchDetectorNative.Result and PunchType */
#define NOT_STARTED (-1)
#define NO_DETECTION 1
#define PUNCH_DETECTED 2
#define NO_PUNCH_DETECTED 0

typedef struct {
    int64_t timestamp; /* ms of the tracker clock, 0 = unknown */
    double acc[3];     /* m/s² */
    double gyr[3];     /* degrees/s */
} Sample;

/* the samples of one packet; each consumer call takes the next one */
typedef struct {
    int count;
    int next;
    Sample samples[];
} Queue;

/* PunchDetector's state */
typedef struct {
    int started;
    int enabled;
    int64_t last_detection;
    int64_t last_known;
    Sample signal[SIGNAL_LENGTH]; /* ring buffer of the most recent samples */
    int pointer;
    int peak_ago; /* samples since the last peak, -2 = none waiting to be recorded */
} Detector;

typedef struct {
    int type;
    double coefficients[7];
} Model;

static const Model LEFT_MODELS[3] = {
    {1, {1.86118492, -0.07697662, -0.01788047, 0.09994139, 0.05384587, 0.05436202, -0.08413770}},   /* STRAIGHT_LEFT */
    {2, {-1.26829519, 0.00247962, -0.02531863, -0.05976837, -0.10997811, -0.07568969, 0.01280835}}, /* HOOK_LEFT */
    {3, {-0.62438935, 0.03952910, 0.01729345, 0.01765309, 0.06287887, 0.06973606, 0.02760022}},     /* UPPERCUT_LEFT */
};

static const Model RIGHT_MODELS[3] = {
    {4, {0.30662125, 0.11187318, 0.01974928, 0.09388631, -0.13849777, -0.06618056, 0.01040249}},   /* STRAIGHT_RIGHT */
    {5, {-1.23087584, -0.06897119, -0.04082575, -0.07605072, 0.06876331, 0.09778540, 0.02555892}}, /* HOOK_RIGHT */
    {6, {0.74929335, 0.08074807, -0.07346290, -0.01743061, 0.06943480, -0.01510216, -0.01012303}},  /* UPPERCUT_RIGHT */
};

typedef struct {
    int started;
    Detector hands[2]; /* left, right */
    double power[2];   /* of each hand's last punch */
} Classifier;

#define PEAK 1
#define RECORDED 2

static void detector_init(Detector *d) {
    *d = (Detector){0};
    d->enabled = 1;
    d->peak_ago = -2;
}

/* PunchDetector's observer for one sample: PEAK when a punch peaks, RECORDED when its window is full */
static int detector_update(Detector *d, const Sample *s) {
    int events = 0;
    int64_t t = s->timestamp == 0 ? d->last_known : (d->last_known = s->timestamp);
    double acc_sqr = s->acc[0] * s->acc[0] + s->acc[1] * s->acc[1] + s->acc[2] * s->acc[2];
    if (acc_sqr > PEAK_ACC_SQR && t - d->last_detection > MIN_PEAK_GAP_MS) {
        d->last_detection = t;
        d->peak_ago = -1;
        if (d->enabled) events |= PEAK;
    }
    d->signal[d->pointer] = *s;
    d->pointer = (d->pointer + 1) % SIGNAL_LENGTH;
    if (d->peak_ago != -2 && ++d->peak_ago == POST_PEAK_SAMPLES) {
        if (d->enabled) events |= RECORDED;
        d->peak_ago = -2;
    }
    return events;
}

static int take(Queue *q, Sample *s) {
    if (q == NULL || q->next >= q->count) return 0;
    *s = q->samples[q->next++];
    return 1;
}

static int compare(const void *a, const void *b) {
    double x = *(const double *)a, y = *(const double *)b;
    return (x > y) - (x < y);
}

/* PunchClassifier.onPunchRecorded: mean and median of accX, accY, accZ over the window, then the model whose
   linear function of them is nearest to 1 */
static int classify(const Sample *signal, const Model *models) {
    double params[6], v[SIGNAL_LENGTH], best = INFINITY;
    int axis, i, m, type = NO_PUNCH_DETECTED;
    for (axis = 0; axis < 3; axis++) {
        double sum = 0;
        for (i = 0; i < SIGNAL_LENGTH; i++) sum += v[i] = signal[i].acc[axis];
        qsort(v, SIGNAL_LENGTH, sizeof(double), compare);
        params[2 * axis] = sum / SIGNAL_LENGTH;
        params[2 * axis + 1] = v[SIGNAL_LENGTH / 2]; /* SIGNAL_LENGTH is odd */
    }
    for (m = 0; m < 3; m++) {
        double result = models[m].coefficients[0];
        for (i = 0; i < 6; i++) result += models[m].coefficients[i + 1] * params[i];
        if (fabs(1 - result) < best) {
            best = fabs(1 - result);
            type = models[m].type;
        }
    }
    return type;
}

/*
 * Punch power: the highest magnitude of acceleration |a| = sqrt(accX² + accY² + accZ²) in the punch's
 * recorded window (the peak, the 10 samples before it and the 30 after), in m/s², gravity included.
 * A detected punch has more than sqrt(750) ≈ 27.4 m/s²; the sensor's range ends near 16 g * sqrt(3).
 * TrackerViewModel shows it rounded to 0.1, keeps the highest as the user's max effort, and takes the
 * effort of a punch as its power in percent of that max effort.
 */
static double punch_power(const Sample *signal) {
    double max = 0;
    int i;
    for (i = 0; i < SIGNAL_LENGTH; i++) {
        const double *a = signal[i].acc;
        double length = sqrt(a[0] * a[0] + a[1] * a[1] + a[2] * a[2]);
        if (length > max) max = length;
    }
    return max;
}

static int detect_and_classify(Classifier *c, int hand, Queue *q) {
    Sample s;
    Detector *d = &c->hands[hand];
    if (!take(q, &s)) return NO_PUNCH_DETECTED;
    if (!c->started) return NOT_STARTED;
    if (!(detector_update(d, &s) & RECORDED)) return NO_PUNCH_DETECTED;
    c->power[hand] = punch_power(d->signal);
    return classify(d->signal, hand == 0 ? LEFT_MODELS : RIGHT_MODELS);
}

static int detect_sample(Detector *d, const Sample *s) {
    if (!d->started) return NOT_STARTED;
    return (detector_update(d, s) & PEAK) ? PUNCH_DETECTED : NO_DETECTION;
}

#define PTR(address) ((void *)(intptr_t)(address))
#define ADDRESS(ptr) ((jlong)(intptr_t)(ptr))

/* DataQueueNative */

static int16_t int16_at(const jbyte *b) {
    return (int16_t)((uint8_t)b[0] | ((uint8_t)b[1] << 8));
}

JNIEXPORT jlong JNICALL Java_com_jalratia_boxxai_model_DataQueueNative_createInstance(JNIEnv *env, jobject self, jbyteArray data) {
    jsize size = (*env)->GetArrayLength(env, data);
    int count = size < PACKET_HEADER_SIZE + SAMPLE_SIZE ? 0 : (size - PACKET_HEADER_SIZE) / SAMPLE_SIZE;
    Queue *q = malloc(sizeof(Queue) + count * sizeof(Sample));
    jbyte *b = (*env)->GetByteArrayElements(env, data, NULL);
    int64_t timestamp = 0;
    int i, k;
    if (count > 0)
        timestamp = (uint8_t)b[0] | ((uint8_t)b[1] << 8) | ((uint8_t)b[2] << 16) | ((int64_t)(uint8_t)b[3] << 24);
    q->count = count;
    q->next = 0;
    for (i = 0; i < count; i++) {
        const jbyte *p = b + PACKET_HEADER_SIZE + i * SAMPLE_SIZE;
        q->samples[i].timestamp = timestamp + i * SAMPLE_PERIOD_MS;
        for (k = 0; k < 3; k++) {
            q->samples[i].acc[k] = int16_at(p + 2 * k) / ACC_LSB_PER_G * STANDARD_GRAVITY;
            q->samples[i].gyr[k] = int16_at(p + 6 + 2 * k) / GYR_LSB_PER_DPS;
        }
    }
    (*env)->ReleaseByteArrayElements(env, data, b, JNI_ABORT);
    return ADDRESS(q);
}

JNIEXPORT void JNICALL Java_com_jalratia_boxxai_model_DataQueueNative_deleteInstance(JNIEnv *env, jobject self, jlong address) {
    free(PTR(address));
}

JNIEXPORT jboolean JNICALL Java_com_jalratia_boxxai_model_DataQueueNative_nIsEmpty(JNIEnv *env, jobject self, jlong address) {
    Queue *q = PTR(address);
    return q->next >= q->count;
}

/* PunchDetectorNative */

JNIEXPORT jlong JNICALL Java_com_jalratia_boxxai_ai_detector_PunchDetectorNative_createInstance(JNIEnv *env, jobject self) {
    Detector *d = malloc(sizeof(Detector));
    detector_init(d);
    return ADDRESS(d);
}

JNIEXPORT void JNICALL Java_com_jalratia_boxxai_ai_detector_PunchDetectorNative_deleteInstance(JNIEnv *env, jobject self, jlong address) {
    free(PTR(address));
}

JNIEXPORT void JNICALL Java_com_jalratia_boxxai_ai_detector_PunchDetectorNative_nStart(JNIEnv *env, jobject self, jlong address) {
    ((Detector *)PTR(address))->started = 1;
}

JNIEXPORT void JNICALL Java_com_jalratia_boxxai_ai_detector_PunchDetectorNative_nPause(JNIEnv *env, jobject self, jlong address) {
    ((Detector *)PTR(address))->started = 0;
}

JNIEXPORT void JNICALL Java_com_jalratia_boxxai_ai_detector_PunchDetectorNative_nSetIsEnabled(JNIEnv *env, jobject self, jlong address, jboolean value) {
    ((Detector *)PTR(address))->enabled = value;
}

JNIEXPORT jint JNICALL Java_com_jalratia_boxxai_ai_detector_PunchDetectorNative_detect(JNIEnv *env, jobject self, jlong address, jlong timestamp,
        jdouble accX, jdouble accY, jdouble accZ, jdouble gyrX, jdouble gyrY, jdouble gyrZ) {
    Sample s = {timestamp, {accX, accY, accZ}, {gyrX, gyrY, gyrZ}};
    return detect_sample(PTR(address), &s);
}

JNIEXPORT jint JNICALL Java_com_jalratia_boxxai_ai_detector_PunchDetectorNative_detect2(JNIEnv *env, jobject self, jlong address, jlong queue) {
    Sample s;
    if (!take(PTR(queue), &s)) return NO_DETECTION;
    return detect_sample(PTR(address), &s);
}

/* PunchClassifierNative */

JNIEXPORT jlong JNICALL Java_com_jalratia_boxxai_ai_classifier_PunchClassifierNative_createInstance(JNIEnv *env, jobject self) {
    Classifier *c = calloc(1, sizeof(Classifier));
    detector_init(&c->hands[0]);
    detector_init(&c->hands[1]);
    return ADDRESS(c);
}

JNIEXPORT void JNICALL Java_com_jalratia_boxxai_ai_classifier_PunchClassifierNative_deleteInstance(JNIEnv *env, jobject self, jlong address) {
    free(PTR(address));
}

JNIEXPORT jint JNICALL Java_com_jalratia_boxxai_ai_classifier_PunchClassifierNative_detectAndClassifyLeft(JNIEnv *env, jobject self, jlong address, jlong queue) {
    return detect_and_classify(PTR(address), 0, PTR(queue));
}

JNIEXPORT jint JNICALL Java_com_jalratia_boxxai_ai_classifier_PunchClassifierNative_detectAndClassifyRight(JNIEnv *env, jobject self, jlong address, jlong queue) {
    return detect_and_classify(PTR(address), 1, PTR(queue));
}

JNIEXPORT jdouble JNICALL Java_com_jalratia_boxxai_ai_classifier_PunchClassifierNative_getPunchPowerLeft(JNIEnv *env, jobject self, jlong address) {
    return ((Classifier *)PTR(address))->power[0];
}

JNIEXPORT jdouble JNICALL Java_com_jalratia_boxxai_ai_classifier_PunchClassifierNative_getPunchPowerRight(JNIEnv *env, jobject self, jlong address) {
    return ((Classifier *)PTR(address))->power[1];
}

JNIEXPORT void JNICALL Java_com_jalratia_boxxai_ai_classifier_PunchClassifierNative_nStart(JNIEnv *env, jobject self, jlong address) {
    ((Classifier *)PTR(address))->started = 1;
}

JNIEXPORT void JNICALL Java_com_jalratia_boxxai_ai_classifier_PunchClassifierNative_nPause(JNIEnv *env, jobject self, jlong address) {
    ((Classifier *)PTR(address))->started = 0;
}
