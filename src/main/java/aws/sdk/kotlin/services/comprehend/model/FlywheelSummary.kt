/*
 * Holds one read-only record of nine nullable values, assembled only through the nested Builder.
 * The companion invoke runs a configuration block on a fresh Builder and then calls build. copy
 * does the same, but first seeds the Builder from an existing instance. The built object reads the
 * Builder's fields once at construction, so later changes to that Builder never reach objects
 * already built. toString, hashCode and equals each walk the same nine fields in the same order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The private constructor reads each property from the builder exactly once and validates nothing,
 * so any field the caller left unset stays null.
 */
public class FlywheelSummary private constructor(builder: Builder) {
    public val activeModelArn: String? = builder.activeModelArn
    public val creationTime: Instant? = builder.creationTime
    public val dataLakeS3Uri: String? = builder.dataLakeS3Uri
    public val flywheelArn: String? = builder.flywheelArn
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val latestFlywheelIteration: String? = builder.latestFlywheelIteration
    public val message: String? = builder.message
    public val modelType: ModelType? = builder.modelType
    public val status: FlywheelStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FlywheelSummary = Builder().apply(block).build()
    }

    /**
     * Each field is rendered, and a null shows as the text null. An empty instance therefore
     * prints as FlywheelSummary(activeModelArn=null,creationTime=null,...,status=null).
     */
    override fun toString(): String = buildString {
        append("FlywheelSummary(")
        append("activeModelArn=$activeModelArn,")
        append("creationTime=$creationTime,")
        append("dataLakeS3Uri=$dataLakeS3Uri,")
        append("flywheelArn=$flywheelArn,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("latestFlywheelIteration=$latestFlywheelIteration,")
        append("message=$message,")
        append("modelType=$modelType,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the field hashes with the multiplier 31, and a null field adds 0. With only
        // message = "a" set, the result is 97, then 31 * 97 = 3007 after modelType, then 31 * 3007
        // = 93217 after status. Larger values wrap silently on Int overflow.
        var result = activeModelArn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (dataLakeS3Uri?.hashCode() ?: 0)
        result = 31 * result + (flywheelArn?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (latestFlywheelIteration?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (modelType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means an object of any other type never matches, even when it
        // holds identical values.
        if (other == null || this::class != other::class) return false

        other as FlywheelSummary

        if (activeModelArn != other.activeModelArn) return false
        if (creationTime != other.creationTime) return false
        if (dataLakeS3Uri != other.dataLakeS3Uri) return false
        if (flywheelArn != other.flywheelArn) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (latestFlywheelIteration != other.latestFlywheelIteration) return false
        if (message != other.message) return false
        if (modelType != other.modelType) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The fields are copied first and the block runs afterwards, so the block's assignments win.
     * With the default empty block, the result equals this but is a separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): FlywheelSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activeModelArn: String? = null
        public var creationTime: Instant? = null
        public var dataLakeS3Uri: String? = null
        public var flywheelArn: String? = null
        public var lastModifiedTime: Instant? = null
        public var latestFlywheelIteration: String? = null
        public var message: String? = null
        public var modelType: ModelType? = null
        public var status: FlywheelStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FlywheelSummary) : this() {
            this.activeModelArn = x.activeModelArn
            this.creationTime = x.creationTime
            this.dataLakeS3Uri = x.dataLakeS3Uri
            this.flywheelArn = x.flywheelArn
            this.lastModifiedTime = x.lastModifiedTime
            this.latestFlywheelIteration = x.latestFlywheelIteration
            this.message = x.message
            this.modelType = x.modelType
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): FlywheelSummary = FlywheelSummary(this)

        // Hands back the same builder with no field altered, so calling it before build leaves the
        // built result unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
