/*
 * Holds an immutable summary of one recorder: its arn, name, provider, recording scope and service
 * principal, each nullable. The Builder collects the values and build passes the builder to the
 * private constructor. copy seeds a new Builder from an existing summary. Equality and hashing
 * span all five properties.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfigurationRecorderSummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    public val provider: Provider? = builder.provider
    public val recordingScope: RecordingScope? = builder.recordingScope
    public val servicePrincipal: String? = builder.servicePrincipal

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfigurationRecorderSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigurationRecorderSummary(")
        append("arn=$arn,")
        append("name=$name,")
        append("provider=$provider,")
        append("recordingScope=$recordingScope,")
        append("servicePrincipal=$servicePrincipal")
        append(")")
    }

    /**
     * Folds the five properties with result = 31 * result + hash, counting null as 0. For example,
     * with only name = "a" set, the steps run 0, 97, 3007, 93217 and 2889727.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (recordingScope?.hashCode() ?: 0)
        result = 31 * result + (servicePrincipal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of different runtime classes are never equal. provider and recordingScope are
        // compared through their own equals.
        if (other == null || this::class != other::class) return false

        other as ConfigurationRecorderSummary

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (provider != other.provider) return false
        if (recordingScope != other.recordingScope) return false
        if (servicePrincipal != other.servicePrincipal) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConfigurationRecorderSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null
        public var provider: Provider? = null
        public var recordingScope: RecordingScope? = null
        public var servicePrincipal: String? = null

        @PublishedApi
        internal constructor()

        // Copies every property from an existing summary, so copy can change some of them and keep
        // the rest.
        @PublishedApi
        internal constructor(x: ConfigurationRecorderSummary) : this() {
            this.arn = x.arn
            this.name = x.name
            this.provider = x.provider
            this.recordingScope = x.recordingScope
            this.servicePrincipal = x.servicePrincipal
        }

        @PublishedApi
        internal fun build(): ConfigurationRecorderSummary = ConfigurationRecorderSummary(this)

        // Returns the builder as it is, with no defaults applied.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
