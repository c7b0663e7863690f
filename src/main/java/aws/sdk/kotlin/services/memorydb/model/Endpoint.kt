/*
 * Pairs an address string with a nullable port number, as an immutable value. The nested Builder
 * stages both, through the companion invoke block or through copy seeded from an existing
 * endpoint, and build passes it to the private constructor.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Endpoint private constructor(builder: Builder) {
    public val address: String? = builder.address
    public val port: Int? = builder.port

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Endpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Endpoint(")
        append("address=$address,")
        append("port=$port")
        append(")")
    }

    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        // port adds its raw Int value. Example with address null and port = 100: 0, then 100.
        result = 31 * result + (port ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Endpoint

        if (address != other.address) return false
        // A null port and a port of 0 compare unequal here, even though they hash the same.
        if (port != other.port) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Endpoint = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Neither field is checked, so any string and any Int, negatives included, pass through
        // build unchanged.
        public var address: String? = null
        public var port: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Endpoint) : this() {
            this.address = x.address
            this.port = x.port
        }

        @PublishedApi
        internal fun build(): Endpoint = Endpoint(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
