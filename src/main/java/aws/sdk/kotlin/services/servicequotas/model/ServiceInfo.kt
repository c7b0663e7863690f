/*
 * Pairs a service code with its name as an immutable value. invoke and copy each apply a lambda to
 * a Builder and call build, which reads both fields into the new instance. Equality, hashing and
 * toString all use both fields in the same order.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceInfo private constructor(builder: Builder) {
    public val serviceCode: String? = builder.serviceCode
    public val serviceName: String? = builder.serviceName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServiceInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceInfo(")
        append("serviceCode=$serviceCode,")
        append("serviceName=$serviceName")
        append(")")
    }

    override fun hashCode(): Int {
        // With serviceCode null and a name set, the hash is just serviceName.hashCode(), since 31
        // * 0 adds nothing.
        var result = serviceCode?.hashCode() ?: 0
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceInfo

        if (serviceCode != other.serviceCode) return false
        if (serviceName != other.serviceName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ServiceInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serviceCode: String? = null
        public var serviceName: String? = null

        @PublishedApi
        internal constructor()

        // Seeds both fields from x so that copy changes only what its block assigns.
        @PublishedApi
        internal constructor(x: ServiceInfo) : this() {
            this.serviceCode = x.serviceCode
            this.serviceName = x.serviceName
        }

        @PublishedApi
        internal fun build(): ServiceInfo = ServiceInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
