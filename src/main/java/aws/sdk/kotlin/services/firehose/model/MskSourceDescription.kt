/*
 * Immutable description of an MSK source, holding five nullable fields that are set through the
 * Builder DSL and fixed once build passes the builder to the private constructor. New instances
 * come from the companion invoke, which runs a block on an empty Builder, or from copy, which
 * first loads a Builder with an existing instance's values. equals, hashCode and toString all
 * cover the same five fields in the same order, so instances built from equal values compare equal
 * and hash alike.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Each property reads its builder field once here, so changing the Builder afterwards does not
 * affect an instance that has already been built.
 */
public class MskSourceDescription private constructor(builder: Builder) {
    public val authenticationConfiguration: AuthenticationConfiguration? = builder.authenticationConfiguration
    public val deliveryStartTimestamp: Instant? = builder.deliveryStartTimestamp
    public val mskClusterArn: String? = builder.mskClusterArn
    public val readFromTimestamp: Instant? = builder.readFromTimestamp
    public val topicName: String? = builder.topicName

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): MskSourceDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MskSourceDescription(")
        append("authenticationConfiguration=$authenticationConfiguration,")
        append("deliveryStartTimestamp=$deliveryStartTimestamp,")
        append("mskClusterArn=$mskClusterArn,")
        append("readFromTimestamp=$readFromTimestamp,")
        append("topicName=$topicName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each step multiplies the running total by 31 before adding the
        // next field, so the order of fields affects the result.
        var result = authenticationConfiguration?.hashCode() ?: 0
        result = 31 * result + (deliveryStartTimestamp?.hashCode() ?: 0)
        result = 31 * result + (mskClusterArn?.hashCode() ?: 0)
        result = 31 * result + (readFromTimestamp?.hashCode() ?: 0)
        result = 31 * result + (topicName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes, rather than using an is-check, means only another
        // MskSourceDescription can be equal to this one.
        if (other == null || this::class != other::class) return false

        other as MskSourceDescription

        if (authenticationConfiguration != other.authenticationConfiguration) return false
        if (deliveryStartTimestamp != other.deliveryStartTimestamp) return false
        if (mskClusterArn != other.mskClusterArn) return false
        if (readFromTimestamp != other.readFromTimestamp) return false
        if (topicName != other.topicName) return false

        return true
    }

    /**
     * With the default empty block this returns a distinct but equal instance; the Instant and
     * AuthenticationConfiguration objects are carried over by reference and shared with the
     * original.
     */
    public fun copy(block: Builder.() -> Unit = {}): MskSourceDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authenticationConfiguration: AuthenticationConfiguration? = null
        public var deliveryStartTimestamp: Instant? = null
        public var mskClusterArn: String? = null
        public var readFromTimestamp: Instant? = null
        public var topicName: String? = null

        // Internal, so code outside the module obtains a Builder only through invoke or copy.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MskSourceDescription) : this() {
            this.authenticationConfiguration = x.authenticationConfiguration
            this.deliveryStartTimestamp = x.deliveryStartTimestamp
            this.mskClusterArn = x.mskClusterArn
            this.readFromTimestamp = x.readFromTimestamp
            this.topicName = x.topicName
        }

        @PublishedApi
        internal fun build(): MskSourceDescription = MskSourceDescription(this)

        // Builds a fresh AuthenticationConfiguration from the block and replaces any earlier value
        // whole rather than merging into it.
        public fun authenticationConfiguration(block: AuthenticationConfiguration.Builder.() -> Unit) {
            this.authenticationConfiguration = AuthenticationConfiguration.Builder().apply(block).build()
        }

        // Returns the builder unchanged because no field here has a non-null requirement that
        // build must satisfy.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
