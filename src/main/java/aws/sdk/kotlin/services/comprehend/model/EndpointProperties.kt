/*
 * Describes one endpoint: its ARNs, status and message, creation and last modified Instants, and
 * paired current and desired values for inference units, model and data access role. Each of the
 * twelve fields is optional and comes from the nested Builder, which build reads once into
 * read-only vals. copy reseeds a builder from an existing instance so a caller can change a few
 * fields. equals and hashCode cover all twelve fields in declaration order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class EndpointProperties private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val currentInferenceUnits: Int? = builder.currentInferenceUnits
    public val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    public val desiredDataAccessRoleArn: String? = builder.desiredDataAccessRoleArn
    public val desiredInferenceUnits: Int? = builder.desiredInferenceUnits
    public val desiredModelArn: String? = builder.desiredModelArn
    public val endpointArn: String? = builder.endpointArn
    public val flywheelArn: String? = builder.flywheelArn
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val message: String? = builder.message
    public val modelArn: String? = builder.modelArn
    public val status: EndpointStatus? = builder.status

    public companion object {
        /**
         * Starts from an empty builder, so fields the block does not set stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): EndpointProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EndpointProperties(")
        append("creationTime=$creationTime,")
        append("currentInferenceUnits=$currentInferenceUnits,")
        append("dataAccessRoleArn=$dataAccessRoleArn,")
        append("desiredDataAccessRoleArn=$desiredDataAccessRoleArn,")
        append("desiredInferenceUnits=$desiredInferenceUnits,")
        append("desiredModelArn=$desiredModelArn,")
        append("endpointArn=$endpointArn,")
        append("flywheelArn=$flywheelArn,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("message=$message,")
        append("modelArn=$modelArn,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds twelve fields with factor 31 and wrapping Int arithmetic; a null field adds 0, so an
     * instance with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = creationTime?.hashCode() ?: 0
        // currentInferenceUnits adds its plain value: with only it set to 3, the result is 3 times
        // 31 to the tenth power, wrapped to Int, because ten fields follow it.
        result = 31 * result + (currentInferenceUnits ?: 0)
        result = 31 * result + (dataAccessRoleArn?.hashCode() ?: 0)
        result = 31 * result + (desiredDataAccessRoleArn?.hashCode() ?: 0)
        // Same for desiredInferenceUnits; a null and a zero value hash alike here, but equals
        // still tells them apart.
        result = 31 * result + (desiredInferenceUnits ?: 0)
        result = 31 * result + (desiredModelArn?.hashCode() ?: 0)
        result = 31 * result + (endpointArn?.hashCode() ?: 0)
        result = 31 * result + (flywheelArn?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (modelArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks identity first, then the exact class, then each field in turn, returning false at the
     * first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EndpointProperties

        if (creationTime != other.creationTime) return false
        if (currentInferenceUnits != other.currentInferenceUnits) return false
        if (dataAccessRoleArn != other.dataAccessRoleArn) return false
        if (desiredDataAccessRoleArn != other.desiredDataAccessRoleArn) return false
        if (desiredInferenceUnits != other.desiredInferenceUnits) return false
        if (desiredModelArn != other.desiredModelArn) return false
        if (endpointArn != other.endpointArn) return false
        if (flywheelArn != other.flywheelArn) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (message != other.message) return false
        if (modelArn != other.modelArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds a builder with all twelve current values, so the block only needs to assign the fields
     * that should differ.
     */
    public fun copy(block: Builder.() -> Unit = {}): EndpointProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var currentInferenceUnits: Int? = null
        public var dataAccessRoleArn: String? = null
        public var desiredDataAccessRoleArn: String? = null
        public var desiredInferenceUnits: Int? = null
        public var desiredModelArn: String? = null
        public var endpointArn: String? = null
        public var flywheelArn: String? = null
        public var lastModifiedTime: Instant? = null
        public var message: String? = null
        public var modelArn: String? = null
        public var status: EndpointStatus? = null

        @PublishedApi
        internal constructor()

        // Field-by-field seed used by copy; it must list every property, because a missing line
        // would reset that property to null in every copy.
        @PublishedApi
        internal constructor(x: EndpointProperties) : this() {
            this.creationTime = x.creationTime
            this.currentInferenceUnits = x.currentInferenceUnits
            this.dataAccessRoleArn = x.dataAccessRoleArn
            this.desiredDataAccessRoleArn = x.desiredDataAccessRoleArn
            this.desiredInferenceUnits = x.desiredInferenceUnits
            this.desiredModelArn = x.desiredModelArn
            this.endpointArn = x.endpointArn
            this.flywheelArn = x.flywheelArn
            this.lastModifiedTime = x.lastModifiedTime
            this.message = x.message
            this.modelArn = x.modelArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): EndpointProperties = EndpointProperties(this)

        // No defaults are applied; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
