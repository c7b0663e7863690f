/*
 * Defines a request with no fields, so it carries no data beyond its type. It still follows the
 * builder pattern of the other models: invoke and copy fill a Builder and call build. toString
 * prints only the type name with empty parentheses.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAutoManagementConfigurationRequest private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAutoManagementConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAutoManagementConfigurationRequest(")
        append(")")
    }

    /**
     * Hashes the class itself, so every instance hashes alike and, by equals, all instances are
     * equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAutoManagementConfigurationRequest

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetAutoManagementConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAutoManagementConfigurationRequest) : this()

        @PublishedApi
        internal fun build(): GetAutoManagementConfigurationRequest = GetAutoManagementConfigurationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
