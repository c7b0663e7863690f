/*
 * Describes one property of an action type: a required name, four required Boolean flags and an
 * optional description. The constructor checks each required field with requireNotNull in
 * declaration order. The first missing one among key, name, noEcho, optional and queryable is
 * named in the IllegalArgumentException. correctErrors sets null flags to false and a null name to
 * an empty string, which lets build succeed afterwards.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActionTypeProperty private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val key: Boolean = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val noEcho: Boolean = requireNotNull(builder.noEcho) { "A non-null value must be provided for noEcho" }
    public val optional: Boolean = requireNotNull(builder.optional) { "A non-null value must be provided for optional" }
    public val queryable: Boolean = requireNotNull(builder.queryable) { "A non-null value must be provided for queryable" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionTypeProperty = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionTypeProperty(")
        append("description=$description,")
        append("key=$key,")
        append("name=$name,")
        append("noEcho=$noEcho,")
        append("optional=$optional,")
        append("queryable=$queryable")
        append(")")
    }

    /**
     * Example: with description null and every flag false, each flag adds Boolean.hashCode 1237.
     * After key the value is 1237, then 31·1237 plus the name's hash, and so on, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + noEcho.hashCode()
        result = 31 * result + optional.hashCode()
        result = 31 * result + queryable.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionTypeProperty

        if (description != other.description) return false
        if (key != other.key) return false
        if (name != other.name) return false
        if (noEcho != other.noEcho) return false
        if (optional != other.optional) return false
        if (queryable != other.queryable) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActionTypeProperty = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        // The flags are boxed Booleans so that an unset flag stays distinct from false until build
        // or correctErrors.
        public var key: Boolean? = null
        public var name: String? = null
        public var noEcho: Boolean? = null
        public var optional: Boolean? = null
        public var queryable: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActionTypeProperty) : this() {
            this.description = x.description
            this.key = x.key
            this.name = x.name
            this.noEcho = x.noEcho
            this.optional = x.optional
            this.queryable = x.queryable
        }

        @PublishedApi
        internal fun build(): ActionTypeProperty = ActionTypeProperty(this)

        // Only null fields change, so a flag already set to true stays true. description is left
        // null since it is optional.
        internal fun correctErrors(): Builder {
            if (key == null) key = false
            if (name == null) name = ""
            if (noEcho == null) noEcho = false
            if (optional == null) optional = false
            if (queryable == null) queryable = false
            return this
        }
    }
}
