/*
 * Parses a contract specification into a map from contract id to obligation, and answers whether
 * an entity may be used for a given set of contracts, falling back to a parent rule for ids this
 * rule leaves unspecified.
 */
package com.pelnelio.esf.contract;

import java.text.ParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final public class ContractRule implements IContractRule {
	private final IContractRule parent;
	private final Map<ContractId, ContractObligation> contracts;

	ContractRule() { //default rule
		parent = null;
		contracts = new HashMap<ContractId, ContractObligation>();
	}
	public ContractRule(IContractRule parent, String contractSpec) throws ParseException {
		this.parent = parent;
		this.contracts = new HashMap<ContractId, ContractObligation>();

		if ( contractSpec == null || contractSpec.length() == 0 )
			return;
		// Each group ends at ")", so "exclusive(a,b), allowed(c)" splits into "exclusive(a,b" and
		// ", allowed(c"; the comma that separates groups is stripped next.
		for( String part: contractSpec.split(Pattern.quote(")")) ) {
			part = part.trim();
			while( part.startsWith(",") ) {
				part = part.substring(1);
			}
			if ( part.length() == 0 )
				continue;
			String[] split = part.split(Pattern.quote("("));
			// A group needs exactly one "(" with text after it, so "allowed()" or "allowed(a(b"
			// throws.
			if ( split.length != 2 )
				throw new ParseException(contractSpec, -1);
			ContractObligation obligation;
			try {
				obligation = ContractObligation.valueOf(split[0].trim().toUpperCase());
			} catch (IllegalArgumentException e) {
				throw new ParseException(contractSpec, -1);
			}
			for( String id: split[1].split(Pattern.quote(",")) ) {
				ContractId contractId = ContractId.get(id.trim());
				// A later group naming the same id overwrites the earlier obligation.
				this.contracts.put(contractId, obligation);
			}
		}
	}

	@Override
	public ContractObligation obligation(ContractId id) {
		ContractObligation co = this.contracts.get(id);
		if ( co != null )
			return co;
		return ContractObligation.DEFAULT;
	}

	@Override
	public boolean isUsedInContract(ContractId ... ids) {
		for(ContractId id: ids) {
			ContractObligation co = obligation(id);
			// Only DEFAULT defers to the parent, so an explicit ALLOWED here overrides the
			// parent's UNSUPPORTED.
			if ( co == ContractObligation.DEFAULT && parent != null ) {
				co = parent.obligation(id);
			}
			switch(co) {
			case UNSUPPORTED: return false;
			default:
			}
		}
		List<ContractId> specifiedContracts = Arrays.asList(ids);
		// Only this rule's own entries are checked for EXCLUSIVE: with "exclusive(a)",
		// isUsedInContract(b) is false while isUsedInContract(a, b) is true; with no ids this
		// gives the same answer as isUsedWithoutContract.
		for(ContractId id: contracts.keySet()) {
			if ( specifiedContracts.contains(id) )
				continue;
			if ( contracts.get(id) == ContractObligation.EXCLUSIVE )
				return false;
		}
		return true;
	}

	@Override
	public boolean isUsedWithoutContract() {
		for( ContractObligation co: this.contracts.values() ) {
			if ( co == ContractObligation.EXCLUSIVE )
				return false;
		}
		return true;
	}
	
	@Override
	public ContractId[] knownContracts() {
	    return this.contracts.keySet().toArray(new ContractId[this.contracts.size()]);
	}
}
