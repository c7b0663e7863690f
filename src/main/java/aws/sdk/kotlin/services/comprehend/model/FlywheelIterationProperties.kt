/*
 * Describes one iteration with eight optional fields, kept in an immutable value: creation and end
 * instants, several identifier strings, a message and a FlywheelIterationStatus. The nested
 * Builder gathers the values, either from scratch through invoke or from an existing instance
 * through copy. build then passes the builder to the private constructor, which reads each field
 * once. equals, hashCode and toString visit the eight fields in the same order, so any new field
 * has to be added to each of them, plus the Builder and its copying constructor.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class FlywheelIterationProperties private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val endTime: Instant? = builder.endTime
    public val evaluatedModelArn: String? = builder.evaluatedModelArn
    public val flywheelArn: String? = builder.flywheelArn
    public val flywheelIterationId: String? = builder.flywheelIterationId
    public val message: String? = builder.message
    /**
     * The only shown case of FlywheelIterationStatus is a data class, so two statuses from
     * fromValue with the same text are equal here.
     */
    public val status: FlywheelIterationStatus? = builder.status
    public val trainedModelArn: String? = builder.trainedModelArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FlywheelIterationProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FlywheelIterationProperties(")
        append("creationTime=$creationTime,")
        append("endTime=$endTime,")
        append("evaluatedModelArn=$evaluatedModelArn,")
        append("flywheelArn=$flywheelArn,")
        append("flywheelIterationId=$flywheelIterationId,")
        append("message=$message,")
        append("status=$status,")
        append("trainedModelArn=$trainedModelArn")
        append(")")
    }

    /**
     * Folds the eight fields as 31 * result + hash, with 0 for null. creationTime seeds the sum,
     * so an instance with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (evaluatedModelArn?.hashCode() ?: 0)
        result = 31 * result + (flywheelArn?.hashCode() ?: 0)
        result = 31 * result + (flywheelIterationId?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (trainedModelArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first differing field. The same-class check runs first, so the cast
     * cannot fail.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FlywheelIterationProperties

        if (creationTime != other.creationTime) return false
        if (endTime != other.endTime) return false
        if (evaluatedModelArn != other.evaluatedModelArn) return false
        if (flywheelArn != other.flywheelArn) return false
        if (flywheelIterationId != other.flywheelIterationId) return false
        if (message != other.message) return false
        if (status != other.status) return false
        if (trainedModelArn != other.trainedModelArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FlywheelIterationProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var endTime: Instant? = null
        public var evaluatedModelArn: String? = null
        public var flywheelArn: String? = null
        public var flywheelIterationId: String? = null
        public var message: String? = null
        public var status: FlywheelIterationStatus? = null
        public var trainedModelArn: String? = null

        @PublishedApi
        internal constructor()

        // Seeds all eight fields from x. copy depends on this so that fields left unset in its
        // lambda keep the source's values.
        @PublishedApi
        internal constructor(x: FlywheelIterationProperties) : this() {
            this.creationTime = x.creationTime
            this.endTime = x.endTime
            this.evaluatedModelArn = x.evaluatedModelArn
            this.flywheelArn = x.flywheelArn
            this.flywheelIterationId = x.flywheelIterationId
            this.message = x.message
            this.status = x.status
            this.trainedModelArn = x.trainedModelArn
        }

        @PublishedApi
        internal fun build(): FlywheelIterationProperties = FlywheelIterationProperties(this)

        // Adds no defaults and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
