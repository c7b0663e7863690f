/*
 * Holds an immutable snapshot of a recorder's status, every part of it nullable: identifiers, the
 * last start, stop and status-change times as Instants, the last status and error details, and a
 * recording flag. Instances come only from Builder.build, which is reached through the companion
 * invoke or through copy. The private constructor reads each builder property once. toString,
 * equals and hashCode each walk the ten properties in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ConfigurationRecorderStatus private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val lastErrorCode: String? = builder.lastErrorCode
    public val lastErrorMessage: String? = builder.lastErrorMessage
    public val lastStartTime: Instant? = builder.lastStartTime
    public val lastStatus: RecorderStatus? = builder.lastStatus
    public val lastStatusChangeTime: Instant? = builder.lastStatusChangeTime
    public val lastStopTime: Instant? = builder.lastStopTime
    public val name: String? = builder.name
    public val recording: Boolean? = builder.recording
    public val servicePrincipal: String? = builder.servicePrincipal

    public companion object {
        /**
         * Lets callers write ConfigurationRecorderStatus { name = ... }. A new empty Builder has
         * the block applied and then build runs, so any property the block leaves unset stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ConfigurationRecorderStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigurationRecorderStatus(")
        append("arn=$arn,")
        append("lastErrorCode=$lastErrorCode,")
        append("lastErrorMessage=$lastErrorMessage,")
        append("lastStartTime=$lastStartTime,")
        append("lastStatus=$lastStatus,")
        append("lastStatusChangeTime=$lastStatusChangeTime,")
        append("lastStopTime=$lastStopTime,")
        append("name=$name,")
        append("recording=$recording,")
        append("servicePrincipal=$servicePrincipal")
        append(")")
    }

    /**
     * Folds the ten properties in declaration order as result = 31 * result + hash, with null
     * counted as 0. An object whose properties are all null hashes to 0, and overflow wraps as Int
     * arithmetic does.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (lastErrorCode?.hashCode() ?: 0)
        result = 31 * result + (lastErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (lastStartTime?.hashCode() ?: 0)
        result = 31 * result + (lastStatus?.hashCode() ?: 0)
        result = 31 * result + (lastStatusChangeTime?.hashCode() ?: 0)
        result = 31 * result + (lastStopTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (recording?.hashCode() ?: 0)
        result = 31 * result + (servicePrincipal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance never equals an object of any
        // other class. It then compares each property with == and returns false at the first
        // difference.
        if (other == null || this::class != other::class) return false

        other as ConfigurationRecorderStatus

        if (arn != other.arn) return false
        if (lastErrorCode != other.lastErrorCode) return false
        if (lastErrorMessage != other.lastErrorMessage) return false
        if (lastStartTime != other.lastStartTime) return false
        if (lastStatus != other.lastStatus) return false
        if (lastStatusChangeTime != other.lastStatusChangeTime) return false
        if (lastStopTime != other.lastStopTime) return false
        if (name != other.name) return false
        if (recording != other.recording) return false
        if (servicePrincipal != other.servicePrincipal) return false

        return true
    }

    /**
     * Starts a Builder preloaded with every property of this object, applies the block and builds
     * a new instance. This object is left as it is, and the default empty block yields an equal
     * copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConfigurationRecorderStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var lastErrorCode: String? = null
        public var lastErrorMessage: String? = null
        public var lastStartTime: Instant? = null
        public var lastStatus: RecorderStatus? = null
        public var lastStatusChangeTime: Instant? = null
        public var lastStopTime: Instant? = null
        public var name: String? = null
        public var recording: Boolean? = null
        public var servicePrincipal: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfigurationRecorderStatus) : this() {
            this.arn = x.arn
            this.lastErrorCode = x.lastErrorCode
            this.lastErrorMessage = x.lastErrorMessage
            this.lastStartTime = x.lastStartTime
            this.lastStatus = x.lastStatus
            this.lastStatusChangeTime = x.lastStatusChangeTime
            this.lastStopTime = x.lastStopTime
            this.name = x.name
            this.recording = x.recording
            this.servicePrincipal = x.servicePrincipal
        }

        @PublishedApi
        internal fun build(): ConfigurationRecorderStatus = ConfigurationRecorderStatus(this)

        // Returns the builder unchanged, since no property here has a fallback value to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
