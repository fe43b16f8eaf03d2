/*
 * Checks ContractRule parsing of comma-separated obligation specs such as "exclusive(a,b)", and
 * how the obligations decide isUsedInContract. Malformed specs must throw ParseException.
 */
package com.pelnelio.esf.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;

public class ContractRuleTest {
	/**
	 * ContractId.get returns one instance per key, and ContractId does not override equals, so
	 * ContractId.get("b") and the HashSet checks below match by identity.
	 */
	private static final ContractId A = ContractId.get("a");
	private static final ContractId B = ContractId.get("b");
	private static final ContractId C = ContractId.get("c");
	private static final ContractId D = ContractId.get("d");

	@Test
	public void obligationsDecideUseInContracts() throws ParseException {
		IContractRule parent = new ContractRule(null, "unsupported(d)");
		ContractRule rule = new ContractRule(parent, "exclusive(a,b), unsupported(c)");

		assertEquals(ContractObligation.EXCLUSIVE, rule.obligation(ContractId.get("b")));
		assertEquals(ContractObligation.UNSUPPORTED, rule.obligation(C));
		// d appears only in the parent's spec; the child still reports DEFAULT for it and leaves
		// it out of knownContracts.
		assertEquals(ContractObligation.DEFAULT, rule.obligation(D));
		assertEquals(new HashSet<ContractId>(Arrays.asList(A, B, C)),
				new HashSet<ContractId>(Arrays.asList(rule.knownContracts())));

		// Exactly the exclusive pair a,b is expected to pass; adding c, dropping b, or adding d
		// must each give false.
		assertTrue(rule.isUsedInContract(A, B));
		assertFalse(rule.isUsedInContract(A, B, C));
		assertFalse(rule.isUsedInContract(A));
		assertFalse(rule.isUsedInContract(A, B, D));
		// The child, which has exclusive contracts, is not used without a contract; the parent,
		// with only unsupported(d), is.
		assertFalse(rule.isUsedWithoutContract());
		assertTrue(parent.isUsedWithoutContract());
	}

	@Test
	public void badSpecsThrowParseException() {
		// Covers an unknown obligation word and a spec without parentheses; the exception message
		// must be the whole spec.
		for (String spec : new String[] {"maybe(a)", "exclusive a"}) {
			try {
				new ContractRule(null, spec);
				fail(spec);
			} catch (ParseException e) {
				assertEquals(spec, e.getMessage());
			}
		}
	}
}
