/*
 * Holds a source configuration with two required strings, mskClusterArn and topicName, and two
 * optional values, one of them an Instant. The private constructor checks the required pair with
 * requireNotNull, so build throws IllegalArgumentException when either is unset, while
 * correctErrors fills them with empty strings. Because those two properties are non-null, hashCode
 * and equals use them directly without null handling.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class MskSourceConfiguration private constructor(builder: Builder) {
    public val authenticationConfiguration: AuthenticationConfiguration? = builder.authenticationConfiguration
    /**
     * Fails construction when the builder left this null; the message names the missing field.
     * mskClusterArn is checked before topicName, so with both unset the error mentions
     * mskClusterArn.
     */
    public val mskClusterArn: String = requireNotNull(builder.mskClusterArn) { "A non-null value must be provided for mskClusterArn" }
    public val readFromTimestamp: Instant? = builder.readFromTimestamp
    public val topicName: String = requireNotNull(builder.topicName) { "A non-null value must be provided for topicName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MskSourceConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MskSourceConfiguration(")
        append("authenticationConfiguration=$authenticationConfiguration,")
        append("mskClusterArn=$mskClusterArn,")
        append("readFromTimestamp=$readFromTimestamp,")
        append("topicName=$topicName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = authenticationConfiguration?.hashCode() ?: 0
        // No null fallback is needed for the two required strings, which the constructor has
        // already checked.
        result = 31 * result + mskClusterArn.hashCode()
        result = 31 * result + (readFromTimestamp?.hashCode() ?: 0)
        result = 31 * result + topicName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MskSourceConfiguration

        if (authenticationConfiguration != other.authenticationConfiguration) return false
        if (mskClusterArn != other.mskClusterArn) return false
        if (readFromTimestamp != other.readFromTimestamp) return false
        if (topicName != other.topicName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): MskSourceConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authenticationConfiguration: AuthenticationConfiguration? = null
        public var mskClusterArn: String? = null
        public var readFromTimestamp: Instant? = null
        public var topicName: String? = null

        @PublishedApi
        internal constructor()

        // Since the source already passed the checks, a copy whose block leaves the required
        // fields alone always builds.
        @PublishedApi
        internal constructor(x: MskSourceConfiguration) : this() {
            this.authenticationConfiguration = x.authenticationConfiguration
            this.mskClusterArn = x.mskClusterArn
            this.readFromTimestamp = x.readFromTimestamp
            this.topicName = x.topicName
        }

        @PublishedApi
        internal fun build(): MskSourceConfiguration = MskSourceConfiguration(this)

        // Builds a new AuthenticationConfiguration from an empty Builder, replacing any value set
        // earlier.
        public fun authenticationConfiguration(block: AuthenticationConfiguration.Builder.() -> Unit) {
            this.authenticationConfiguration = AuthenticationConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            // Substitutes an empty string for each missing required field, so a later build passes
            // requireNotNull; fields already set are kept.
            if (mskClusterArn == null) mskClusterArn = ""
            if (topicName == null) topicName = ""
            return this
        }
    }
}
