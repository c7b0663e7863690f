/*
 * Describes user names waiting to be added to or removed from an ACL as two nullable lists. The
 * Builder stages both lists, the constructor takes them as given, and equals and hashCode use both
 * in the same order. An empty list and null are different values, so they compare unequal.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AclPendingChanges private constructor(builder: Builder) {
    /**
     * The builder's list reference is kept as is, without a copy.
     */
    public val userNamesToAdd: List<String>? = builder.userNamesToAdd
    public val userNamesToRemove: List<String>? = builder.userNamesToRemove

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AclPendingChanges = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AclPendingChanges(")
        append("userNamesToAdd=$userNamesToAdd,")
        append("userNamesToRemove=$userNamesToRemove")
        append(")")
    }

    /**
     * Example: userNamesToAdd = listOf("a") hashes by the List rule to 31*1+97 = 128. With
     * userNamesToRemove null, the result becomes 31*128+0 = 3968.
     */
    override fun hashCode(): Int {
        var result = userNamesToAdd?.hashCode() ?: 0
        result = 31 * result + (userNamesToRemove?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AclPendingChanges

        // List equality is element by element and order matters, so listOf("a","b") and
        // listOf("b","a") make the two objects unequal.
        if (userNamesToAdd != other.userNamesToAdd) return false
        if (userNamesToRemove != other.userNamesToRemove) return false

        return true
    }

    /**
     * Called with no block, this gives an equal, separate instance. The two instances share the
     * same list objects.
     */
    public fun copy(block: Builder.() -> Unit = {}): AclPendingChanges = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userNamesToAdd: List<String>? = null
        public var userNamesToRemove: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AclPendingChanges) : this() {
            this.userNamesToAdd = x.userNamesToAdd
            this.userNamesToRemove = x.userNamesToRemove
        }

        @PublishedApi
        internal fun build(): AclPendingChanges = AclPendingChanges(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
