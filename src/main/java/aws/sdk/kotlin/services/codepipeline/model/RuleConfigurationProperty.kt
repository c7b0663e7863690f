/*
 * Describes one configuration property of a rule: its name, description and type, plus four
 * optional Boolean flags (key, queryable, required, secret). Instances come from a Builder filled
 * in a block, and build reads each builder field once into a read-only property. copy seeds a new
 * Builder from an existing instance. Equality, hashing and the printed form all walk the seven
 * fields in the same order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleConfigurationProperty private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * Each flag is a nullable Boolean, so an unset flag (null) is a third state, distinct from
     * false in equals.
     */
    public val key: Boolean? = builder.key
    public val name: String? = builder.name
    public val queryable: Boolean? = builder.queryable
    public val required: Boolean? = builder.required
    public val secret: Boolean? = builder.secret
    public val type: RuleConfigurationPropertyType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleConfigurationProperty = Builder().apply(block).build()
    }

    /**
     * Every field is printed as it stands, nulls included, for example key=null.
     */
    override fun toString(): String = buildString {
        append("RuleConfigurationProperty(")
        append("description=$description,")
        append("key=$key,")
        append("name=$name,")
        append("queryable=$queryable,")
        append("required=$required,")
        append("secret=$secret,")
        append("type=$type")
        append(")")
    }

    /**
     * Boolean hashes follow the JVM values of 1231 for true and 1237 for false, while null counts
     * as 0, so an unset flag and a false flag hash differently.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (queryable?.hashCode() ?: 0)
        result = 31 * result + (required?.hashCode() ?: 0)
        result = 31 * result + (secret?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleConfigurationProperty

        if (description != other.description) return false
        if (key != other.key) return false
        if (name != other.name) return false
        if (queryable != other.queryable) return false
        if (required != other.required) return false
        if (secret != other.secret) return false
        if (type != other.type) return false

        return true
    }

    /**
     * copy with an empty block returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): RuleConfigurationProperty = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var key: Boolean? = null
        public var name: String? = null
        public var queryable: Boolean? = null
        public var required: Boolean? = null
        public var secret: Boolean? = null
        public var type: RuleConfigurationPropertyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RuleConfigurationProperty) : this() {
            this.description = x.description
            this.key = x.key
            this.name = x.name
            this.queryable = x.queryable
            this.required = x.required
            this.secret = x.secret
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): RuleConfigurationProperty = RuleConfigurationProperty(this)

        // Nothing is required here, so building with all fields null succeeds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
