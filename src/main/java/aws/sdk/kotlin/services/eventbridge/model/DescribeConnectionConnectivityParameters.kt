/*
 * Wraps one optional nested DescribeConnectionResourceParameters value. The value can be set
 * directly on the Builder or through a nested builder block. build passes the Builder to the
 * private constructor, which reads the field once. equals and hashCode rely on the nested type's
 * own equals and hashCode, so two wrappers match when their nested values do.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConnectionConnectivityParameters private constructor(builder: Builder) {
    public val resourceParameters: DescribeConnectionResourceParameters? = builder.resourceParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConnectionConnectivityParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConnectionConnectivityParameters(")
        append("resourceParameters=$resourceParameters")
        append(")")
    }

    override fun hashCode(): Int {
        // A null nested value hashes to 0, and otherwise the nested object's hashCode is used as
        // is.
        var result = resourceParameters?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConnectionConnectivityParameters

        if (resourceParameters != other.resourceParameters) return false

        return true
    }

    /**
     * The nested value is carried over by reference, and the block may replace it.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeConnectionConnectivityParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceParameters: DescribeConnectionResourceParameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConnectionConnectivityParameters) : this() {
            this.resourceParameters = x.resourceParameters
        }

        @PublishedApi
        internal fun build(): DescribeConnectionConnectivityParameters = DescribeConnectionConnectivityParameters(this)

        // Builds a fresh DescribeConnectionResourceParameters from the block and replaces any
        // value already set. Fields from an earlier value are not merged in, so calling this twice
        // keeps only the second result.
        public fun resourceParameters(block: DescribeConnectionResourceParameters.Builder.() -> Unit) {
            this.resourceParameters = DescribeConnectionResourceParameters.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
