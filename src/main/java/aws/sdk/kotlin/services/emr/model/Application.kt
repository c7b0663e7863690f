/*
 * Holds one application entry as four optional read-only values: a string-to-string map, a string
 * list, a name and a version. Instances come only from the nested Builder, through invoke for a
 * fresh one or copy to start from an existing one. In both cases the block edits the builder and
 * build then captures its fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Application private constructor(builder: Builder) {
    public val additionalInfo: Map<String, String>? = builder.additionalInfo
    public val args: List<String>? = builder.args
    public val name: String? = builder.name
    public val version: String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Application = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Application(")
        append("additionalInfo=$additionalInfo,")
        append("args=$args,")
        append("name=$name,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        var result = additionalInfo?.hashCode() ?: 0
        result = 31 * result + (args?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Application

        // Maps compare by their entries whatever the iteration order, while args compares by
        // position. Reordered args therefore make two applications unequal.
        if (additionalInfo != other.additionalInfo) return false
        if (args != other.args) return false
        if (name != other.name) return false
        if (version != other.version) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Application = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalInfo: Map<String, String>? = null
        public var args: List<String>? = null
        public var name: String? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Application) : this() {
            // The map and list references are reused as they are, so the copied application sees
            // the same collection objects as the source.
            this.additionalInfo = x.additionalInfo
            this.args = x.args
            this.name = x.name
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): Application = Application(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
