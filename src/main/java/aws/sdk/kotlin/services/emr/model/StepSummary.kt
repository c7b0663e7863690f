/*
 * Describes one step as a flat record of identifiers, settings and a nested StepStatus, all
 * optional. Values are assembled through a Builder configured in a lambda. The additionalInfo,
 * config and status functions each run their own nested builder and store the finished object, so
 * a full summary can be written as nested blocks. The private constructor takes each field from
 * the builder once, and copy seeds a builder with the current fields so only those assigned in its
 * block change. Equality and hashing span all eight fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StepSummary private constructor(builder: Builder) {
    public val actionOnFailure: ActionOnFailure? = builder.actionOnFailure
    public val additionalInfo: StepAdditionalInfo? = builder.additionalInfo
    public val config: HadoopStepConfig? = builder.config
    public val encryptionKeyArn: String? = builder.encryptionKeyArn
    public val id: String? = builder.id
    public val logUri: String? = builder.logUri
    public val name: String? = builder.name
    public val status: StepStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepSummary = Builder().apply(block).build()
    }

    /**
     * The text lists fields in declaration order and embeds nested objects through their own
     * toString, so a nested status expands inline.
     */
    override fun toString(): String = buildString {
        append("StepSummary(")
        append("actionOnFailure=$actionOnFailure,")
        append("additionalInfo=$additionalInfo,")
        append("config=$config,")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("id=$id,")
        append("logUri=$logUri,")
        append("name=$name,")
        append("status=$status")
        append(")")
    }

    /**
     * The eight fields fold as result = 31 * result + h, with each null adding 0. Int arithmetic
     * wraps on overflow, so large field hashes still give a deterministic result.
     */
    override fun hashCode(): Int {
        var result = actionOnFailure?.hashCode() ?: 0
        result = 31 * result + (additionalInfo?.hashCode() ?: 0)
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (logUri?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StepSummary

        if (actionOnFailure != other.actionOnFailure) return false
        if (additionalInfo != other.additionalInfo) return false
        if (config != other.config) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (id != other.id) return false
        if (logUri != other.logUri) return false
        if (name != other.name) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The builder copies references, not contents. Nested objects such as status are therefore the
     * same instances in the original and the copy unless the block replaces them.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): StepSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionOnFailure: ActionOnFailure? = null
        public var additionalInfo: StepAdditionalInfo? = null
        public var config: HadoopStepConfig? = null
        public var encryptionKeyArn: String? = null
        public var id: String? = null
        public var logUri: String? = null
        public var name: String? = null
        public var status: StepStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StepSummary) : this() {
            this.actionOnFailure = x.actionOnFailure
            this.additionalInfo = x.additionalInfo
            this.config = x.config
            this.encryptionKeyArn = x.encryptionKeyArn
            this.id = x.id
            this.logUri = x.logUri
            this.name = x.name
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): StepSummary = StepSummary(this)

        public fun additionalInfo(block: StepAdditionalInfo.Builder.() -> kotlin.Unit) {
            this.additionalInfo = StepAdditionalInfo.Builder().apply(block).build()
        }

        public fun config(block: HadoopStepConfig.Builder.() -> kotlin.Unit) {
            this.config = HadoopStepConfig.Builder().apply(block).build()
        }

        // Builds a new StepStatus from an empty builder, so it discards any status set earlier
        // rather than editing it.
        public fun status(block: StepStatus.Builder.() -> kotlin.Unit) {
            this.status = StepStatus.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
