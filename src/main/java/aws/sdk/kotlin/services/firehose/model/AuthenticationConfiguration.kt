/*
 * Pairs a required Connectivity value with a required roleArn string in an immutable object. The
 * private constructor rejects a builder in which either is null. copy seeds a Builder with both
 * values, so it fails only if the block clears one of them.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AuthenticationConfiguration private constructor(builder: Builder) {
    /**
     * Checked first, so a builder missing both fields fails with the connectivity message.
     */
    public val connectivity: Connectivity = requireNotNull(builder.connectivity) { "A non-null value must be provided for connectivity" }
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AuthenticationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AuthenticationConfiguration(")
        append("connectivity=$connectivity,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Needs no null fallback, because the constructor guarantees both fields are non-null.
        var result = connectivity.hashCode()
        result = 31 * result + roleArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuthenticationConfiguration

        // Connectivity is compared with its own equals, so two SdkUnknown values holding the same
        // string match.
        if (connectivity != other.connectivity) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AuthenticationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connectivity: Connectivity? = null
        public var roleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AuthenticationConfiguration) : this() {
            this.connectivity = x.connectivity
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): AuthenticationConfiguration = AuthenticationConfiguration(this)

        internal fun correctErrors(): Builder {
            // Fills gaps with placeholders, SdkUnknown("no value provided") for connectivity and
            // an empty string for roleArn, so build() succeeds; values already set are kept.
            if (connectivity == null) connectivity = Connectivity.SdkUnknown("no value provided")
            if (roleArn == null) roleArn = ""
            return this
        }
    }
}
